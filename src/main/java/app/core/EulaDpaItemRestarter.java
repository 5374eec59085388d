/*
 * Holds the arguments of one EulaDpaItem call so that Compose can run that same call again when
 * the item's scope is recomposed.
 */
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts EulaDpaItem of the legal agreement screen with the arguments of its last run. */
public final class EulaDpaItemRestarter implements Function2 {
    /**
     * Set once in the constructor, so every restart passes the same five values.
     */
    public final boolean compactMode;
    public final boolean multipleItems;
    public final EulaDpaState state;
    public final Modifier modifier;
    public final int flags;

    public EulaDpaItemRestarter(boolean compactMode, boolean multipleItems, EulaDpaState state, Modifier modifier, int flags) {
        this.compactMode = compactMode;
        this.multipleItems = multipleItems;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the composer argument of invoke is used, and changed is ignored. The stored flags
        // are passed with bit 0 set, through updateChangedFlags.
        LegalAgreementScreenKt.EulaDpaItem(compactMode, multipleItems, state, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
