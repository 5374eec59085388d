// The case of the merged ViewModelFactory2 that nothing in the tree constructs (kind 1, the toolbar's view
// model with a constructor ToolbarViewModel does not have); kept out of the build until a caller comes in:
// build/left-out.txt.
package app.core;

final class ViewModelFactory2Unreached {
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
                // Calls through `nativeViewModel3` directly, so a zero handle from the toolbar
                // factory already throws here.
                SessionStartTime startTime = new SessionStartTime(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetSessionStartTimeInMillis(nativeViewModel3.nativePtr, nativeViewModel3).longValue());
                int i = this.sessionId;
                AudioVoipViewModelNative audioVoipViewModel = SessionViewModelFactory.getAudioVoipViewModel(i);
                long PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel = PilotPresenterViewModelFactorySWIGJNI.PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel(i);
                IScreenSharingTriggerViewModel nativeViewModel4;
                if (PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel == 0) {
                    nativeViewModel4 = null;
                } else {
                    nativeViewModel4 = new IScreenSharingTriggerViewModel();
                    nativeViewModel4.ownsNativeMemory = true;
                    nativeViewModel4.nativePointer = PilotPresenterViewModelFactoryNative_GetScreenSharingTriggerViewModel;
                }
                audioVoipViewModel.getClass();
                nativeViewModel4.getClass();
                io.sentry.android.core.d ownerRef2 = this.owner;
                SessionEventHub hub2 = (SessionEventHub) ownerRef2.U;
                EventStream flow2 = (EventStream) hub2.toolbarFlow;
                // All EmitReferences target a flow's `emit`. Only the trailing tag differs: 10
                // through 13 here and 4 in the camera case.
                EmitReference emitRef = new EmitReference(2, flow2, FlowSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 10);
                EventStream flow3 = (EventStream) hub2.transcriptionFlow;
                EventForwarder forwarder2 = new EventForwarder(flow3);
                SessionEventHub hub3 = (SessionEventHub) ownerRef2.U;
                EventStream flow4 = (EventStream) hub3.toolbarSecondaryFlow;
                EmitReference emitRef2 = new EmitReference(2, flow4, FlowSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 11);
                EventStream flow5 = (EventStream) hub3.toolbarTertiaryFlow;
                EmitReference emitRef3 = new EmitReference(2, flow5, FlowSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 12);
                EventStream flow6 = (EventStream) hub3.toolbarExtraFlow;
                EmitReference emitRef4 = new EmitReference(2, flow6, FlowSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 13);
                // Argument order is fixed by the ToolbarViewModel constructor. The three trailing
                // emit references come from different hub flows.
                toolbarViewModel = new ToolbarViewModel(nativeViewModel3, audioVoipViewModel, nativeViewModel4, startTime, emitRef, forwarder2, emitRef2, emitRef3, emitRef4);
                return toolbarViewModel;
}
