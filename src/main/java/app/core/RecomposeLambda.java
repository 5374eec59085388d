/*
 * Re-runs the touch-listener box when Compose restarts its scope. The constructor captures the
 * box's arguments and its changed flags. Each invoke hands them back to
 * TouchListenerComposables.TouchListenerBox, together with the composer it receives.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** A composable's restart lambda; kind 4: TouchListenerComposables.TouchListenerBox with the same arguments. */
final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final DelegateHolder renderer;
    private final Modifier modifier;
    private final Flow renderRequests;
    private final View.OnTouchListener touchListener;
    /**
     * These are the changed flags from the first call. Invoke sets bit 1 on them before passing
     * them through updateChangedFlags, so the rerun goes through the body instead of being
     * skipped.
     */
    private final int changed;
    private final int kind;

    RecomposeLambda(DelegateHolder renderer, Modifier modifier, Flow renderRequests, View.OnTouchListener touchListener, int changed, int kind) {
        this.renderer = renderer;
        this.modifier = modifier;
        this.renderRequests = renderRequests;
        this.touchListener = touchListener;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        // The Integer argument is never read, so every restart uses the captured flags.
        TouchListenerComposables.TouchListenerBox(renderer, modifier, renderRequests, touchListener, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
