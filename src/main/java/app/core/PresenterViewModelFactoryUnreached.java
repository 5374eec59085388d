// The case of the merged PresenterViewModelFactory that nothing in the tree constructs (the default, the
// shared screen's view model): its classes (ScreenViewModel, PilotModel) stand nowhere in the tree; kept out of the
// build until those come in: build/left-out.txt
package app.core;

final class PresenterViewModelFactoryUnreached {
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
