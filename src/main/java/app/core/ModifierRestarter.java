/*
 * Keeps a modifier and its changed flags so Compose can run the composable again. The kind
 * argument is accepted but not stored.
 */
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LegalAgreementDescription of the legal agreement screen with the arguments of its last run. */
public final class ModifierRestarter implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public ModifierRestarter(Modifier modifier, int flags, int kind) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second is ignored; the lowest flag bit is
        // forced on before updateChangedFlags.
        LegalAgreementScreenKt.LegalAgreementDescription(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
