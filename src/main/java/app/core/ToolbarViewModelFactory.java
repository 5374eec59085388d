package app.core;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * The initializer of a toolbar's view model, made through the app's view model factory. Kind 1:
 * the tutorial's marking toolbar (ToolbarModel), on the cursor state of the tutorial's view model
 * that the same fragment made before, starting at the preselected marking action.
 */
public final class ToolbarViewModelFactory implements Function1<CreationExtras, Object> {
    public final Object factory;
    public final int kind;

    public ToolbarViewModelFactory(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke(CreationExtras extras) {
        ViewModelStoreOwner owner = extras.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY);
        CameraZoomController tutorial = new ViewModelProvider(owner).get(CameraZoomController.class);
        Object preselected = tutorial.settings.preselectedMarkingAction.get();
        CursorType cursor = CursorType.ARROW;
        for (CursorType type : CursorType.values()) {
            if (Integer.valueOf(type.value).equals(preselected)) {
                cursor = type;
            }
        }
        return new ToolbarModel(tutorial.cameraState, cursor);
    }
}
