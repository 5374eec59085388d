/*
 * Wraps the native session-recording view model for Compose. The native flag for whether the
 * recorder is running becomes a Flow, and that Flow is collected in viewModelScope into
 * recordingState. dismissDialog resets the state to false, and onCleared deletes the native
 * object.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

public final class SessionRecordingViewModel extends ViewModel {
   public final SessionRecordingPilotServerViewModelNative nativeViewModel;
   public final MutableState recordingState;
   public final Flow runningState;

   public SessionRecordingViewModel(SessionRecordingPilotServerViewModelNative nativeViewModel) {
      super();
      this.nativeViewModel = nativeViewModel;
      // Starts as false until the collector delivers the first value from the native flag.
      this.recordingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
      // The native call returns a pointer to the running flag, which NativeLiveDataBool wraps
      // before it is converted to a Flow.
      long runningPointer = ISessionRecordingPilotServerViewModelSWIGJNI.SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning(nativeViewModel.nativePtr, nativeViewModel);
      this.runningState = FlowLiveDataConversions.asFlow(new NativeLiveDataBool(runningPointer, false));
      // Launched in viewModelScope, so the collection is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SessionFlows.collectInto(this.runningState, this.recordingState));
   }

   /** Closes the recording notice (the window shows it while recordingState is true) until the recorder's state changes again. */
   public final void dismissDialog() {
      this.recordingState.setValue(Boolean.FALSE);
   }

   @Override
   public final void onCleared() {
      // Deletes the native object; nativeViewModel must not be used after clearing.
      this.nativeViewModel.delete();
   }
}
