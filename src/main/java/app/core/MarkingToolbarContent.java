/*
 * A composable content lambda that draws the marking toolbar for the stored model through
 * TutorialToolbars.markingToolbar each time it is invoked, and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TutorialFragment's marking toolbar content (kind 0): the tools of the model. */
public final class MarkingToolbarContent implements Function2<Composer, Integer, Unit> {
    public final ToolbarModel model;
    public final int kind;

    public MarkingToolbarContent(ToolbarModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TutorialToolbars.markingToolbar(this.model, composer, 0);
        return Unit.INSTANCE;
    }
}
