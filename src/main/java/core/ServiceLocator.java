package core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Services shared by the view-model factories. */
public final class ServiceLocator {
   public final Object executorProvider = new ExecutorProvider();
   /** The session's state events; the session window's view model hands them to the window. */
   public final MutableSharedFlow<Object> sessionState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Where the session window's actions go (its view model emits each one here). */
   public final MutableSharedFlow<Object> eventSink = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Transcription events for the session window's transcription view model. */
   public final MutableSharedFlow<Object> transcriptionFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Camera control events: two the camera controls collect, and one they emit to. */
   public final MutableSharedFlow<Object> cameraFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public final MutableSharedFlow<Object> cameraSecondaryFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public final MutableSharedFlow<Object> cameraEmitFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Live captions events for the live captions view model. */
   public final MutableSharedFlow<Object> liveCaptionsFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** Microphone mute requests (true: mute) from the presenter toolbar (ScreenViewModel) that the session window's audio view model hands to the core. */
   public final MutableSharedFlow<Object> micMutedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** The presenter toolbar's speaker button (ScreenViewModel): each element opens the speaker sheet (SpeakerState). */
   public final MutableSharedFlow<Object> speakerSheetFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** The clicks of the presenter toolbar's files and leave buttons (ScreenViewModel). */
   public final MutableSharedFlow<Object> toolbarTertiaryFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public final MutableSharedFlow<Object> toolbarExtraFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   /** The session window toolbar's state (null until the window sets one). */
   public final MutableStateFlow<Object> toolbarState = StateFlowKt.MutableStateFlow(null);
}
