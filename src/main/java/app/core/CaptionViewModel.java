package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResult;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.LiveCaptionsResultSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsViewModelNative;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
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
   /** Whether the window shows the captions (LiveCaptionsSection): from the first result the core reports. */
   public final MutableState<Boolean> showLiveCaptions = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   /** The caption text shown (the native results carry no text these bindings can read). */
   public final MutableState<String> captions = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
   /** At most this many caption lines show; heightState is the height they take. */
   public final MutableIntState maxVisibleLines = SnapshotIntStateKt.mutableIntStateOf(3);
   public final MutableIntState heightState = SnapshotIntStateKt.mutableIntStateOf(0);
   /** Where a request to open the live-captions settings goes (the session's live-captions flow). */
   public final MutableSharedFlow settingsRequests;

   public CaptionViewModel(LiveCaptionsViewModelNative nativeViewModel, MutableSharedFlow settingsRequests) {
      this.nativeViewModel = nativeViewModel;
      this.settingsRequests = settingsRequests;
      final MultiCallback onResult = new MultiCallback(0, this);
      this.resultCallback = new LiveCaptionsResultSignalCallback() {
         @Override
         public void OnCallback(LiveCaptionsResult result) {
            onResult.invoke(result);
         }
      };
      ILiveCaptionsViewModelSWIGJNI.LiveCaptionsViewModelNative_RegisterForLiveCaptionsResult(nativeViewModel.nativePtr, nativeViewModel, LiveCaptionsResultSignalCallback.getCPtr(this.resultCallback), this.resultCallback);
   }

   /** The captions' text was laid out: the height of the lines that show, at most maxVisibleLines of them. */
   public void onLiveCaptionsTextLayout(int height, int lineCount) {
      this.heightState.setIntValue(lineCount > 0 ? Math.min(lineCount, this.maxVisibleLines.getIntValue()) * (height / lineCount) : 0);
   }

   /** Asks the session window to open the live-captions settings. */
   public void openSettings() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveCaptionsEffect(this, null, 0));
   }

   @Override
   public void onCleared() {
      this.resultCallback.Disconnect();
      this.nativeViewModel.release();
   }
}
