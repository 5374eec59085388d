package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ConsentList of the legal agreement screen with the arguments of its last run. */
public final class ConsentListRestarter implements Function2 {
    public final boolean compactMode;
    public final LegalAgreementState state;
    public final Function2 onItemChanged;
    public final Modifier modifier;
    public final int flags;

    public ConsentListRestarter(boolean compactMode, LegalAgreementState state, Function2 onItemChanged, Modifier modifier, int flags, int kind) {
        this.compactMode = compactMode;
        this.state = state;
        this.onItemChanged = onItemChanged;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LegalAgreementScreenKt.ConsentList(compactMode, state, onItemChanged, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
