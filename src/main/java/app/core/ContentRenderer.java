/*
 * Restart lambda for a composable: each invoke replays ContentComposables.render with the
 * arguments captured at construction and the Composer supplied by the runtime.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ContentRenderer implements TwoArgLambda {
    public final SubcomposeImageScope scope;
    public final Modifier state;
    public final ContentTarget target;
    public final float amount;
    public final TriLongFunction anim;
    public final ContentSpec spec;
    public final boolean enabled;
    public final int mode;

    /**
     * blurStep is stored as amount and passed as the sixth render argument.
     */
    public ContentRenderer(SubcomposeImageScope scope, Modifier modifier, ContentTarget typography, TriLongFunction amount, ContentSpec blurRadius, float blurStep, boolean targetBitmap, int flags) {
        this.scope = scope;
        this.state = modifier;
        this.target = typography;
        this.anim = amount;
        this.spec = blurRadius;
        this.amount = blurStep;
        this.enabled = targetBitmap;
        this.mode = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // mode with its lowest bit set is passed through updateChangedFlags to form the changed
        // mask for the replayed call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        ContentComposables.render(this.scope, this.state, this.target, this.anim, this.spec, this.amount, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
