// Cases of the merged PresenterViewModelFactory that nothing in the tree constructs (selector 0, the
// text recognition frame processor, and the default, the shared screen's view model): their classes
// (FrameProcessor, SelectorLambda, ScreenViewModel, PilotModel) stand nowhere in the tree; kept out of the
// build until those come in: build/left-out.txt
package app.core;

final class PresenterViewModelFactoryUnreached {
            case 0: {
                int id = this.nativeId;
                long pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getTextRecognitionViewModel(id);
                TextRecognitionViewModelNative textRecognitionViewModel;
                // A zero native pointer means there is no native view model, so null is passed on
                // instead of a wrapper around address 0.
                if (pointer == 0L) {
                    textRecognitionViewModel = null;
                } else {
                    textRecognitionViewModel = new TextRecognitionViewModelNative();
                    textRecognitionViewModel.c = true;
                    textRecognitionViewModel.b = pointer;
                }
                TextRecognitionStateViewModelNative textRecognitionStateViewModel = TextRecognitionStates.getStateViewModel(id);
                io.sentry.android.core.d holder = this.holder;
                // The holder's W flow feeds the first emit invoker and X the second. Swapping them
                // swaps the two event streams.
                FrameProcessor frameProcessor = new FrameProcessor(new ReceiverInvoker(2, (EventFlow) holder.W, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 17), new ReceiverInvoker(2, (EventFlow) holder.X, EventSink.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 18), textRecognitionViewModel, textRecognitionStateViewModel, new LambdaDispatcher(21, this.context), new SelectorLambda(21));
                return frameProcessor;
            }
            default: {
                TextRecognitionStateViewModelNative textRecognitionStateViewModel2 = TextRecognitionStates.getStateViewModel(this.nativeId);
                ImageSet imageSet = (ImageSet) this.holder.T;
                // The director is created on first use and then reused by later calls.
                if (ArSceneDirector2.instance == null) {
                    ArSceneDirector2.instance = new ArSceneDirector2(9);
                }
                ArSceneDirector2 arSceneDirector2 = ArSceneDirector2.instance;
                PilotModel model = ImageSet.createModel(imageSet, this.context, arSceneDirector2);
                SettingsStore settingsStore = SettingsStore.INSTANCE;
                // If the settings store was never initialized, an illegal state is reported and
                // null is returned instead of a view model.
                if (settingsStore != null) {
                    return new ScreenViewModel(model, textRecognitionStateViewModel2, settingsStore);
                }
                Intrinsics.throwIllegalState("instance not initialized please call init() before");
                return null;
            }
}
