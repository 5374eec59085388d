/*
 * Stores the arguments of one handleTouch call so Compose can run it again when its scope
 * restarts.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeTouchHelper.handleTouch with the view model its last run resolved. */
final class TouchLambda implements Function2<Composer, Integer, Unit> {
    private final int sessionId;
    private final float density;
    private final ScreenSharingHolder viewModel;
    private final int changed;

    TouchLambda(int sessionId, float density, ScreenSharingHolder viewModel, int changed) {
        this.sessionId = sessionId;
        this.density = density;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer Compose passes in is not used; the stored flags are used instead. ORing in 1
        // sets Compose's force bit, so the restarted call recomposes rather than skipping.
        ComposeTouchHelper.handleTouch(sessionId, density, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
