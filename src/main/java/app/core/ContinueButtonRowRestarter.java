/*
 * Keeps the arguments of one ContinueButtonRow call so that Compose can rerun only that row when
 * it recomposes. Each invoke passes the stored values back to ContinueButtonRow with the composer
 * it is given.
 */
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ContinueButtonRow of the legal agreement screen with the arguments of its last run. */
public final class ContinueButtonRowRestarter implements Function2 {
    public final boolean compactMode;
    public final boolean multipleItems;
    public final boolean continueEnabled;
    public final Function0 onContinue;
    public final Modifier modifier;
    public final int flags;

    public ContinueButtonRowRestarter(boolean compactMode, boolean multipleItems, boolean continueEnabled, Function0 onContinue, Modifier modifier, int flags) {
        this.compactMode = compactMode;
        this.multipleItems = multipleItems;
        this.continueEnabled = continueEnabled;
        this.onContinue = onContinue;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 of flags forces the rerun instead of letting it skip. updateChangedFlags
        // then adjusts the stored flags for the new call, and the changed argument passed in is
        // not read.
        LegalAgreementScreenKt.ContinueButtonRow(compactMode, multipleItems, continueEnabled, onContinue, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
