package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on a tool of the marking toolbar: kinds 0 to 2 select the pointer, the arrow or the
 * drawing tool; kind 3 takes back the last marker and kind 4 removes all markers, through the
 * toolbar's listener.
 */
public final class ToolClickListener implements Function0<Unit> {
    public final ToolbarModel model;
    public final int kind;

    public ToolClickListener(ToolbarModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind <= 2) {
            this.model.selectTool(ToolbarModel.ToolMode.values()[this.kind]);
        } else if (this.model.loader != null) {
            // The listener (TaggedWrapper tag 18) holds the tutorial fragment.
            CameraZoomController controller = ((TutorialFragment) this.model.loader.target).tutorialViewModel;
            if (controller != null && this.kind == 3) {
                controller.markingManager.revertLast(controller.pointerId, FlagSet.LOCAL_USER);
            } else if (controller != null) {
                controller.markingManager.removeAll(FlagSet.LOCAL_USER, true);
            }
        }
        return Unit.INSTANCE;
    }
}
