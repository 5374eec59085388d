/*
 * Draws the incoming-call screen only while the activity's flag is true and a native call view
 * model is held, reading the partner's name and picture from that model. Accepting stops a
 * mirroring recording, disconnects the signal callback and releases the native model before
 * finishing the activity; declining goes to the activity's cleanUp.
 */
package core;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.R;
import com.ixnevan.pilot.activity.TutorialActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.IncomingCallScreen;
import app.core.RecordingEvent;
import app.core.TutorialFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * TutorialActivity's Compose content (kind 0): the incoming-call prompt over the tutorial while
 * the view model's showIncomingCall is set and a call's view model is held.
 */
public final class TutorialContent implements Function2<Composer, Integer, Unit> {
   public final TutorialActivity activity;
   public final int kind;

   public TutorialContent(TutorialActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Composer composer, Integer changed) {
      IncomingCallViewModelNative viewModel = this.activity.incomingCallViewModel;
      // When either check fails nothing is drawn, so the prompt vanishes on the next composition,
      // for instance after SignalHandler kind 6 sets the flag to false.
      if (!this.activity.getViewModel().showIncomingCall.getValue() || viewModel == null) {
         return Unit.INSTANCE;
      }
      // Both values are read from the native model on every composition, not cached between them.
      String partnerName = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerName(viewModel.nativePtr, viewModel);
      String pictureUrl = IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_getPartnerAccountPictureUrl(viewModel.nativePtr, viewModel);
      IncomingCallScreen.window(partnerName, pictureUrl, () -> {
         accept();
         return Unit.INSTANCE;
      }, () -> {
         this.activity.cleanUp();
         return Unit.INSTANCE;
      }, composer, 0);
      return Unit.INSTANCE;
   }

   /** Accepts natively, stops a running recording as stopped externally, and ends the tutorial. */
   public final void accept() {
      TutorialActivity activity = this.activity;
      IncomingCallViewModelNative viewModel = activity.incomingCallViewModel;
      if (viewModel != null) {
         IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_acceptInvitation(viewModel.nativePtr, viewModel);
      }
      // Cleared right after accepting, so the prompt is not drawn again while the activity
      // finishes.
      activity.getViewModel().showIncomingCall.setValue(Boolean.FALSE);
      Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
      if (fragment instanceof TutorialFragment) {
         TutorialFragment tutorialFragment = (TutorialFragment) fragment;
         // Only a recording that is still mirroring is stopped; it is then reported as stopped
         // externally, so the fragment handles a stop it did not request.
         if (tutorialFragment.tutorialViewModel != null && tutorialFragment.tutorialViewModel.recorder.mirroring) {
            tutorialFragment.stopRecording();
            tutorialFragment.handleRecordingEvent(RecordingEvent.STOPPED_EXTERNALLY);
         }
      }
      SignalCallbackBase callback = activity.signalCallback;
      // Checked first, so Disconnect is only called on a connected callback.
      if (callback.IsConnected()) {
         callback.Disconnect();
      }
      // Read again instead of reusing viewModel, and set to null after releaseNative, so later
      // compositions and cleanUp see no model.
      IncomingCallViewModelNative current = activity.incomingCallViewModel;
      if (current != null) {
         current.releaseNative();
         activity.incomingCallViewModel = null;
      }
      activity.finish();
   }
}
