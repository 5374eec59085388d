package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResult;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResultSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsViewModelNative;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The session's live captions: the native live-captions view model reports each result, and
 * MultiCallback kind 0 hands it to a CaptionPipelineJob in this view model's scope, which puts it
 * into captionsFeed.
 */
public final class CaptionViewModel extends ViewModel {
   public final LiveCaptionsViewModelNative nativeViewModel;
   public final MutableStateFlow captionsFeed = StateFlowKt.MutableStateFlow(null);
   public final LiveCaptionsResultSignalCallback resultCallback;

   public CaptionViewModel(LiveCaptionsViewModelNative nativeViewModel) {
      this.nativeViewModel = nativeViewModel;
      final MultiCallback onResult = new MultiCallback(0, this);
      this.resultCallback = new LiveCaptionsResultSignalCallback() {
         @Override
         public void OnCallback(LiveCaptionsResult result) {
            onResult.invoke(result);
         }
      };
      ILiveCaptionsViewModelSWIGJNI.LiveCaptionsViewModelNative_RegisterForLiveCaptionsResult(nativeViewModel.nativePtr, nativeViewModel, LiveCaptionsResultSignalCallback.getCPtr(this.resultCallback), this.resultCallback);
   }

   @Override
   public void onCleared() {
      this.resultCallback.Disconnect();
      this.nativeViewModel.release();
   }
}
