/*
 * Carries one capture-sequence-completed event to run later: it stores the session, sequence id
 * and frame number, and when run passes them to the callback in the holder.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSequenceCompletedTask implements Runnable {
   public final CallbackHolder holder;
   public final CameraCaptureSession session;
   public final int sequenceId;
   public final long frameNumber;

   public CaptureSequenceCompletedTask(CallbackHolder holder, CameraCaptureSession session, int sequenceId, long frameNumber) {
      this.holder = holder;
      this.session = session;
      this.sequenceId = sequenceId;
      this.frameNumber = frameNumber;
   }

   /**
    * The holder's callback must be a CameraCaptureSession.CaptureCallback, or the cast throws
    * ClassCastException.
    */
   @Override
   public void run() {
      ((CameraCaptureSession.CaptureCallback)this.holder.callback).onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
   }
}
