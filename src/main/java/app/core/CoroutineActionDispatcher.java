/*
 * A FlowCollector that sends each collected value to one of four handlers, chosen by kind when it
 * is built. target is cast to the type that handler expects, so kind and target must be paired to
 * match. Every handler finishes its work inline and returns Unit, so emit never suspends.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import android.content.res.Resources;
import android.os.Build;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChanged;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioVoipViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModelSWIGJNI;

/**
 * kind chooses which branch emit runs and what type target must be.
 */
public final class CoroutineActionDispatcher implements FlowCollector {
   /**
    * Only 1, 6, 9 and 14 are handled; any other value is accepted here but throws
    * IllegalArgumentException on the first emit.
    */
   public final int kind;
   public final Object target;

   public CoroutineActionDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object unit = Unit.INSTANCE;
      switch (this.kind) {
         case 1: {
            // value must be a non-null Boolean, because unboxing null throws NullPointerException.
            boolean muted = (Boolean) value;
            AudioVoipViewModelNative nativeViewModel = ((AudioVoipStateViewModel) this.target).nativeViewModel;
            // The native setter takes the raw pointer together with its wrapper object.
            IAudioVoipViewModelSWIGJNI.AudioVoipViewModelNative_setMicMuted(nativeViewModel.swigCPtr, nativeViewModel, muted);
            return unit;
         }
         case 6: {
            Boolean messages = (Boolean) value;
            ChatViewModel2 viewModel = (ChatViewModel2) this.target;
            messages.booleanValue();
            // translationEnabled is written first and then read back to choose the label: true
            // picks the disable string and false picks the enable string. items must hold a
            // ChatPreviewItem at index 0, so an empty list throws.
            viewModel.translationEnabled.setValue(messages);
            ((ChatPreviewItem) viewModel.items.get(0)).label.setIntValue(
                  ((Boolean) viewModel.translationEnabled.getValue()).booleanValue()
                        ? com.ixnevan.pilot.R.string.tv_disable_chat_translation
                        : com.ixnevan.pilot.R.string.tv_enable_chat_translation);
            return unit;
         }
         case 9: {
            LiveCaptionsViewModel viewModel = (LiveCaptionsViewModel) this.target;
            ILiveCaptionsSettingsViewModel settings = viewModel.settingsViewModel;
            // The emitted value is ignored. If language confirmation is needed, only the dialog
            // flag is set; otherwise the enabled state comes from the native default, and
            // visibility and loading are both set to true.
            if (ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ShouldAskForLanguageConfirmation(settings.swigCPtr, settings)) {
               viewModel.showDialogState.setValue(Boolean.TRUE);
            } else {
               boolean enable = ILiveCaptionsSettingsViewModelSWIGJNI.ILiveCaptionsSettingsViewModel_ShouldEnableTranslationByDefault(settings.swigCPtr, settings);
               viewModel.isEnabledState.setValue(enable);
               viewModel.isVisibleState.setValue(Boolean.TRUE);
               viewModel.isLoadingState.setValue(Boolean.TRUE);
            }
            return unit;
         }
         case 14: {
            boolean allowed = (Boolean) value;
            FrameProcessor processor = (FrameProcessor) this.target;
            // The job is launched in the view model scope with mode 0 when allowed and 1
            // otherwise. launch returns at once, so emit does not wait for the job.
            if (allowed) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(processor), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FrameProcessorJob(processor, null, 0));
            } else {
               BuildersKt.launch(ViewModelKt.getViewModelScope(processor), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FrameProcessorJob(processor, null, 1));
            }
            return unit;
         }
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
