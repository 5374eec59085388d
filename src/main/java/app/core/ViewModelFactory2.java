/*
 * Builds one session-window view model per call, chosen by kind: 0 transcription, 1 screen, 2
 * camera control, 3 live captions; the invoke argument is ignored. Each branch asks the native
 * factories for pointers by sessionId, wraps each non-zero pointer in a proxy flagged as owning
 * it, and null-checks the proxies. It then pairs them with shared flows from the ServiceLocator
 * read from owner. A flow is handed over as-is, as a read-only view, or as an emit function from
 * SessionFlows.emitTo. Any other kind throws IllegalArgumentException.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.LiveCaptionsBottomSheetViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.AudioVoipViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsSettingsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ITranscriptionViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionRecordingPilotServerViewModelNative;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import core.ServiceLocator;

public final class ViewModelFactory2 implements Function1 {
    /**
     * Selects the invoke branch; a value other than 0 to 3 throws when invoked, not at
     * construction.
     */
    public final int kind;
    public final io.sentry.android.core.d owner;
    public final int sessionId;

    /**
     * The argument order is sessionId, owner, kind, with kind last, so swapping the two ints
     * compiles but selects the wrong view model and session.
     */
    public ViewModelFactory2(int i, io.sentry.android.core.d dVar, int i2) {
        this.kind = i2;
        this.sessionId = i;
        this.owner = dVar;
    }

    @Override
    public final Object invoke(Object obj) {
        TranscriptionState transcriptionState;
        LiveCaptionsViewModel liveCaptionsViewModel;
        CameraControlViewModel cameraControlViewModel;
        ScreenViewModel screenViewModel;
        switch (this.kind) {
            case 0:
                long CommonSessionWindowViewModelFactory_GetTranscriptionViewModel = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetTranscriptionViewModel(this.sessionId);
                ITranscriptionViewModel nativeViewModel;
                // A zero pointer means the native factory returned nothing, so the proxy stays
                // null.
                if (CommonSessionWindowViewModelFactory_GetTranscriptionViewModel == 0) {
                    nativeViewModel = null;
                } else {
                    nativeViewModel = new ITranscriptionViewModel();
                    // The proxy is flagged as owning the native object it points to.
                    nativeViewModel.ownsNative = true;
                    nativeViewModel.nativePtr = CommonSessionWindowViewModelFactory_GetTranscriptionViewModel;
                }
                long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(this.sessionId);
                SessionRecordingPilotServerViewModelNative nativeViewModel2 = null;
                if (CommonSessionWindowViewModelFactory_getSessionRecordingViewModel != 0) {
                    nativeViewModel2 = new SessionRecordingPilotServerViewModelNative();
                    nativeViewModel2.ownsNative = true;
                    nativeViewModel2.nativePtr = CommonSessionWindowViewModelFactory_getSessionRecordingViewModel;
                }
                // getClass doubles as a null check: a zero transcription or recording pointer
                // throws NullPointerException here, before any flow is read.
                nativeViewModel.getClass();
                nativeViewModel2.getClass();
                io.sentry.android.core.d ownerRef = this.owner;
                ServiceLocator hub = (ServiceLocator) ownerRef.U;
                MutableSharedFlow flow = hub.transcriptionFlow;
                // asSharedFlow gives the view model a read-only view, so it can collect
                // transcription events but not emit them.
                Flow forwarder = FlowKt.asSharedFlow(flow);
                transcriptionState = new TranscriptionState(nativeViewModel, nativeViewModel2, forwarder);
                return transcriptionState;
            case 1:
                long CommonSessionWindowViewModelFactory_getToolbarServerViewModel = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getToolbarServerViewModel(this.sessionId);
                IToolbarServerViewModel nativeViewModel3;
                if (CommonSessionWindowViewModelFactory_getToolbarServerViewModel == 0) {
                    nativeViewModel3 = null;
                } else {
                    nativeViewModel3 = new IToolbarServerViewModel();
                    nativeViewModel3.ownsNative = true;
                    nativeViewModel3.nativePtr = CommonSessionWindowViewModelFactory_getToolbarServerViewModel;
                }
                // The session start time, in milliseconds, is read from the toolbar proxy as soon
                // as that proxy is built, before the other view models are fetched.
                SessionStartTime startTime = new SessionStartTime(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetSessionStartTimeInMillis(nativeViewModel3.nativePtr, nativeViewModel3).longValue());
                int i = this.sessionId;
                // The same session id feeds the audio VoIP helper and the screen-sharing native
                // factory.
                AudioVoipViewModelNative audioVoipViewModel = SessionWindowHelpers.getAudioVoipViewModel(i);
                long PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel(i);
                IScreenSharingTriggerViewModel nativeViewModel4;
                if (PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel == 0) {
                    nativeViewModel4 = null;
                } else {
                    nativeViewModel4 = new IScreenSharingTriggerViewModel();
                    nativeViewModel4.ownsNativeMemory = true;
                    nativeViewModel4.nativePointer = PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel;
                }
                // Null checks for the audio and screen-sharing view models, made before any hub
                // flow is touched.
                audioVoipViewModel.getClass();
                nativeViewModel4.getClass();
                io.sentry.android.core.d ownerRef2 = this.owner;
                ServiceLocator hub2 = (ServiceLocator) ownerRef2.U;
                MutableSharedFlow flow2 = hub2.micMutedFlow;
                // emitTo turns a MutableSharedFlow into a function the view model calls to emit;
                // the mic-muted flow is wired this way, while transcription stays read-only.
                Function2 emitRef = SessionFlows.emitTo(flow2);
                MutableSharedFlow flow3 = hub2.transcriptionFlow;
                Flow forwarder2 = FlowKt.asSharedFlow(flow3);
                ServiceLocator hub3 = (ServiceLocator) ownerRef2.U;
                MutableSharedFlow flow4 = hub3.speakerSheetFlow;
                Function2 emitRef2 = SessionFlows.emitTo(flow4);
                MutableSharedFlow flow5 = hub3.toolbarTertiaryFlow;
                Function2 emitRef3 = SessionFlows.emitTo(flow5);
                MutableSharedFlow flow6 = hub3.toolbarExtraFlow;
                Function2 emitRef4 = SessionFlows.emitTo(flow6);
                // Argument order is fixed by the ScreenViewModel constructor. The three trailing
                // emit references come from different hub flows.
                screenViewModel = new ScreenViewModel(nativeViewModel3, audioVoipViewModel, nativeViewModel4, startTime, emitRef, forwarder2, emitRef2, emitRef3, emitRef4);
                return screenViewModel;
            case 3:
                long PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel(this.sessionId);
                LiveCaptionsBottomSheetViewModelNative nativeViewModel6;
                if (PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel == 0) {
                    nativeViewModel6 = null;
                } else {
                    nativeViewModel6 = new LiveCaptionsBottomSheetViewModelNative();
                    nativeViewModel6.ownsNativeMemory = true;
                    nativeViewModel6.nativePointer = PilotPresenterViewModelFactoryNative_GetLiveCaptionsBottomSheetViewModel;
                }
                nativeViewModel6.getClass();
                // The settings view model comes from a helper keyed by the same session id and is
                // null-checked like the native one.
                ILiveCaptionsSettingsViewModel liveCaptionsSettingsViewModel = SessionWindowHelpers.getLiveCaptionsSettingsViewModel(this.sessionId);
                liveCaptionsSettingsViewModel.getClass();
                // LiveCaptionsViewModel calls this factory at construction to seed its selected
                // language and also hands it to one of its coroutines.
                ProviderFactory factory = new ProviderFactory(14);
                // The live captions flow is passed as the MutableSharedFlow itself, not as a
                // read-only view.
                MutableSharedFlow scope = ((ServiceLocator) this.owner.U).liveCaptionsFlow;
                liveCaptionsViewModel = new LiveCaptionsViewModel(nativeViewModel6, liveCaptionsSettingsViewModel, factory, scope);
                return liveCaptionsViewModel;
            case 2:
                ServiceLocator hub4 = (ServiceLocator) this.owner.U;
                long PilotPresenterViewModelFactoryNative_GetCameraControlViewModel = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetCameraControlViewModel(this.sessionId);
                ICameraControlViewModel nativeViewModel5;
                if (PilotPresenterViewModelFactoryNative_GetCameraControlViewModel == 0) {
                    nativeViewModel5 = null;
                } else {
                    nativeViewModel5 = new ICameraControlViewModel();
                    nativeViewModel5.ownsNativeMemory = true;
                    nativeViewModel5.nativePointer = PilotPresenterViewModelFactoryNative_GetCameraControlViewModel;
                }
                nativeViewModel5.getClass();
                // Two camera flows go in as they are; only the third is wrapped as an emit
                // function.
                MutableSharedFlow flow7 = hub4.cameraFlow;
                MutableSharedFlow flow8 = hub4.cameraSecondaryFlow;
                MutableSharedFlow flow9 = hub4.cameraEmitFlow;
                Function2 emitRef5 = SessionFlows.emitTo(flow9);
                cameraControlViewModel = new CameraControlViewModel(nativeViewModel5, flow7, flow8, emitRef5);
                return cameraControlViewModel;
            default:
                // The message names the bad value; for example, kind 7 gives "kind 7".
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
