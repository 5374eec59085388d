/*
 * Collects SessionData and acts only once the current view is the presenter view. It then builds
 * the native presenter view models for the session id and stores them on the
 * SessionActivityViewModel, and finally cancels the given scope. Native objects arrive as raw
 * pointers and are wrapped only when the pointer is non-zero. Their boolean live data is observed
 * forever through BooleanCallback with modes 0 and 1. Every other view is ignored, and emit always
 * returns Unit.
 */
package app.core;

import com.ixnevan.nativelivedatalib.NativeLiveDataWrapper;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class PresenterSessionInitializer implements FlowCollector {
   public final SessionActivityViewModel viewModel;
   /**
    * Session id passed to every native factory lookup below.
    */
   public final int sessionId;
   /**
    * Scope cancelled once presenter setup has finished.
    */
   public final CoroutineScope scope;

   public PresenterSessionInitializer(SessionActivityViewModel viewModel, int sessionId, CoroutineScope scope) {
      this.viewModel = viewModel;
      this.sessionId = sessionId;
      this.scope = scope;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      SessionData sessionData = (SessionData)value;
      if (sessionData.getCurrentView() == SessionViewType.Presenter) {
         int id = this.sessionId;
         // A zero pointer means the factory has no trigger view model, and it is then left null.
         long pointer = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel(id);
         IScreenSharingTriggerViewModel triggerViewModel;
         if (pointer == 0L) {
            triggerViewModel = null;
         } else {
            triggerViewModel = new IScreenSharingTriggerViewModel();
            // The wrapper is flagged as owning the native memory it points to.
            triggerViewModel.ownsNativeMemory = true;
            triggerViewModel.nativePointer = pointer;
         }

         SessionActivityViewModel activityViewModel = this.viewModel;
         // Without a trigger view model there is no screen sharing to follow; the rest is set up.
         if (triggerViewModel != null) {
            NativeLiveDataBool screenSharingActive = new NativeLiveDataBool(
               IScreenSharingTriggerViewModelSWIGJNI.IScreenSharingTriggerViewModel_ScreenSharingActive(triggerViewModel.nativePointer, triggerViewModel), false
            );
            NativeLiveDataWrapper screenSharingWrapper = new NativeLiveDataWrapper<>(screenSharingActive);
            // The wrapper is stored on the activity view model before the observer is attached.
            activityViewModel.firstLiveData = screenSharingWrapper;
            BooleanCallback screenSharingCallback = new BooleanCallback(activityViewModel, 0);
            // observeForever has no lifecycle owner, so this observer stays attached until it is
            // removed explicitly.
            screenSharingWrapper.observeForever(new LiveDataObserver(screenSharingCallback, 4));
            int height = activityViewModel.lastHeight;
            // The window size is pushed only when both a height and a width were recorded earlier;
            // a zero in either skips the call.
            if (height != 0) {
               int width = activityViewModel.lastWidth;
               if (width != 0) {
                  // density is passed on as a rounded percentage
                  int densityPercent = MathKt.roundToInt(activityViewModel.lastScale * 100);
                  // For example, a lastScale of 2.625 gives 262.5, which rounds to 263.
                  IScreenSharingTriggerViewModelSWIGJNI.IScreenSharingTriggerViewModel_SetActivityWindowSize(
                     triggerViewModel.nativePointer, triggerViewModel, width, height, densityPercent
                  );
               }
            }
         }

         // Assigned even when null, which replaces any earlier trigger view model.
         activityViewModel.screenSharingTriggerViewModel = triggerViewModel;
         activityViewModel.videoStreamViewModel = SessionStateHelper.createPresenterViewModel(id);
         // Same zero-pointer rule as the trigger: no leave view model yields null.
         long leavePointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(id);
         LeaveSessionViewModelNative leaveViewModel;
         if (leavePointer == 0L) {
            leaveViewModel = null;
         } else {
            leaveViewModel = new LeaveSessionViewModelNative();
            leaveViewModel.ownsNative = true;
            leaveViewModel.nativePtr = leavePointer;
         }

         activityViewModel.leaveSessionViewModel = leaveViewModel;
         activityViewModel.markingViewModel = SessionStateHelper.createSessionControlsViewModel(id);
         // This view model is used without a null check, and its enabled flag is observed with
         // callback mode 1.
         TextRecognitionStateViewModelNative textRecognitionViewModel = SessionStateHelper.createTextRecognitionStateViewModel(id);
         NativeLiveDataBool textRecognitionEnabled = new NativeLiveDataBool(
            ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_GetTextRecognitionEnabled(textRecognitionViewModel.nativePointer, textRecognitionViewModel), false
         );
         // The chained assignment stores the wrapper in secondLiveData and keeps it locally for
         // observing.
         NativeLiveDataWrapper textRecognitionWrapper = activityViewModel.secondLiveData = new NativeLiveDataWrapper<>(textRecognitionEnabled);
         BooleanCallback textRecognitionCallback = new BooleanCallback(activityViewModel, 1);
         textRecognitionWrapper.observeForever(new LiveDataObserver(textRecognitionCallback, 4));
         activityViewModel.textRecognitionStateViewModel = textRecognitionViewModel;
         // Both flags are raised only after every view model field above has been assigned.
         activityViewModel.panelShown.setValue(true);
         // The presenter toolbar (the window's overlay, ViewUtils.ViewModelScreen) shows with it.
         activityViewModel.overlayShown.setValue(true);
         // Cancelling is the last step, after all state has been set.
         CoroutineScopeKt.cancel(this.scope, null);
      }

      return Unit.INSTANCE;
   }
}
