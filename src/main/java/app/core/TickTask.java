package app.core;

import android.os.Handler;

/** The tick of a RecordingTimer: checks, then posts itself again while the timer stays armed. */
public final class TickTask implements Runnable {
   public final RecordingTimer timer;

   public TickTask(RecordingTimer timer) {
      this.timer = timer;
   }

   @Override
   public void run() {
      if (this.timer.tick()) {
         ((Handler) this.timer.handler).postDelayed(this, RecordingTimer.TICK_MILLIS);
      }
   }
}
