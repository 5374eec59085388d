/*
 * Callable that reruns ComponentRenderer.render with the six values it captured, using the
 * composer passed as its first argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.hm0;
import app.core.vj0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RecomposeContentAction implements Function2 {

    public final boolean enabled;
    public final int groupKey;
    public final Modifier content;
    public final long anchor;
    public final vj0 modifier;
    /**
     * These changed bits come from the earlier call and are reused on every invocation.
     */
    public final int flagsSeed;

    public RecomposeContentAction(
            boolean enabled,
            int groupKey,
            Modifier content,
            long anchor,
            vj0 modifier,
            int flagsSeed
    ) {
        this.enabled = enabled;
        this.groupKey = groupKey;
        this.content = content;
        this.anchor = anchor;
        this.modifier = modifier;
        this.flagsSeed = flagsSeed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        hm0 composerValue = (hm0) composer;
        ((Integer) changedFlags).getClass();

        // The incoming changed value is only cast and null-checked; the flags passed on are
        // flagsSeed with bit 0 set, run through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsSeed | 1);
        ComponentRenderer.render(
                enabled,
                groupKey,
                content,
                anchor,
                modifier,
                composerValue,
                updatedFlags
        );

        return Unit.INSTANCE;
    }
}
