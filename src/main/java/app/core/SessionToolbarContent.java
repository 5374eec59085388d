/*
 * A Compose content lambda that draws the session toolbar for its model each time it is invoked.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** TutorialFragment's session toolbar content (kind 0): the buttons of the model. */
public final class SessionToolbarContent implements Function2<Composer, Integer, Unit> {
    public final SessionToolbarModel model;
    public final int kind;

    public SessionToolbarContent(SessionToolbarModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // kind and the incoming changed flags are ignored, and 0 is always passed as the changed
        // mask.
        TutorialToolbars.sessionToolbar(this.model, composer, 0);
        return Unit.INSTANCE;
    }
}
