/*
 * Restart callback that reruns ContentContainer.draw with the modifier, content and flags captured
 * when the group ended.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class CircularProgressLambda extends Lambda implements ComposableBody {

    public final Modifier modifier;
    public final ComposableBody content;
    public final int changed;
    public final int defaultFlags;

    public CircularProgressLambda(Modifier modifier, ComposableBody content, int changed, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the composer. p2, the caller's flag value, is read and then not used.
        Composer composer = (Composer) p1;

        ((Number) p2).intValue();
        // Bit 0 forces the callee's body to run instead of being skipped, and the result goes
        // through updateChangedFlags before use.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = this.defaultFlags;

        ContentContainer.draw(modifier, content, composer, changed, defaultFlags);

        return Unit.INSTANCE;
    }
}
