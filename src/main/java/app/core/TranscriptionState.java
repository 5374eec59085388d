/*
 * Exposes two native session view models to the UI as a ViewModel. The constructor wraps the
 * native transcription-running and recorder-running booleans as live data and flows. It also
 * creates two snapshot states and two unbuffered channels and starts two coroutines in
 * viewModelScope. Only after that does it register two string signal callbacks with the native
 * transcription view model. onCleared undoes the setup in order: callbacks disconnected, channels
 * closed, both native objects freed. Each click handler pushes one value into one of the channels.
 */
package app.core;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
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
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.StringSignalCallback;

public final class TranscriptionState extends ViewModel {
   /**
    * Native transcription view model; released in onCleared.
    */
   public final ITranscriptionViewModel viewModel;
   /**
    * Native session recording view model; deleted in onCleared.
    */
   public final SessionRecordingPilotServerViewModelNative sessionViewModel;
   public final MutableState transcribing;
   public final MutableState sessionRecording;
   public final Channel startedFlow;
   public final Channel stoppedFlow;
   public final NativeLiveDataBool transcriptionRunningData;
   public final Flow transcriptionRunningFlow;
   public final NativeLiveDataBool sessionRecordingData;
   public final Flow sessionRecordingFlow;
   public final StringSignalCallback transcriptionStartedCallback;
   public final StringSignalCallback transcriptionStoppedCallback;

   public TranscriptionState(ITranscriptionViewModel viewModel, SessionRecordingPilotServerViewModelNative sessionViewModel, Flow sessionWindowScopeProvider) {
      this.viewModel = viewModel;
      this.sessionViewModel = sessionViewModel;
      Boolean initial = Boolean.FALSE;
      // Structural equality means writing an equal Boolean doesn't notify readers; both states
      // start as false.
      this.transcribing = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.sessionRecording = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a receiver takes
      // the value, so nothing is queued.
      this.startedFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.stoppedFlow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
      this.transcriptionRunningData = new NativeLiveDataBool(ITranscriptionViewModelSWIGJNI.ITranscriptionViewModel_IsTranscriptionRunning(viewModel.nativePtr, viewModel), false);
      // asFlow emits the live data's values while the flow is collected.
      this.transcriptionRunningFlow = FlowLiveDataConversions.asFlow(this.transcriptionRunningData);
      this.sessionRecordingData = new NativeLiveDataBool(ISessionRecordingPilotServerViewModelSWIGJNI.SessionRecordingPilotServerViewModelNative_IsSessionRecorderRunning(sessionViewModel.nativePtr, sessionViewModel), false);
      this.sessionRecordingFlow = FlowLiveDataConversions.asFlow(this.sessionRecordingData);
      SignalCallbackFactory.Companion companion = SignalCallbackFactory.Companion;
      // Both callbacks come from the shared factory instance and each holds a
      // TranscriptionCallback bound to this object.
      this.transcriptionStartedCallback = companion.getInstance().stringSignalCallback(new TranscriptionCallback(this, 0));
      this.transcriptionStoppedCallback = companion.getInstance().stringSignalCallback(new TranscriptionCallback(this, 1));
      // Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is
      // cleared. They are launched before the native registrations below.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranscriptionStateObserver(this, null, 0));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedCollector(sessionWindowScopeProvider, this, null, 11));
      // Registration comes after every field is set, so no remote start or stop signal reaches
      // these callbacks on a half-built object.
      ITranscriptionViewModelSWIGJNI.ITranscriptionViewModel_RegisterForTranscriptionStartedByRemote(viewModel.nativePtr, viewModel, StringSignalCallback.getCPtr(this.transcriptionStartedCallback), this.transcriptionStartedCallback);
      ITranscriptionViewModelSWIGJNI.ITranscriptionViewModel_RegisterForTranscriptionStoppedByRemote(viewModel.nativePtr, viewModel, StringSignalCallback.getCPtr(this.transcriptionStoppedCallback), this.transcriptionStoppedCallback);
   }

   @Override
   public void onCleared() {
      // Callbacks are disconnected first, so native signals stop before the channels are closed
      // and the native objects are freed.
      this.transcriptionStartedCallback.Disconnect();
      this.transcriptionStoppedCallback.Disconnect();
      this.stoppedFlow.close(null);
      this.startedFlow.close(null);
      // Both native objects are freed here, so neither field may be used after onCleared.
      this.sessionViewModel.delete();
      this.viewModel.release();
   }

   /** A tap on the recording indicator: the window says that the session is recorded (stoppedFlow's snackbar). */
   public final void onRecordingIndicatorClick() {
      // SnackbarInfo gets a string resource, no format arguments, null and an icon resource.
      // stoppedFlow has no buffer, so the value is handed over only when a receiver takes it.
      TranscriptionCallbackKt.sendFromScope(this, this.stoppedFlow, new SnackbarInfo(com.ixnevan.pilot.R.string.session_recording_dialog_text, new Object[0], null, com.ixnevan.pilot.R.drawable.ic_pilot_session_toolbar_record_start));
   }

   /** A tap on the HD indicator: the window explains it (startedFlow's snackbar). */
   public final void onHDIndicatorClick() {
      // Unit carries no data; receiving from startedFlow is itself the signal.
      TranscriptionCallbackKt.sendFromScope(this, this.startedFlow, kotlin.Unit.INSTANCE);
   }
}
