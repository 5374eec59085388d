/*
 * Captures every argument of one LegalAgreementContent call so that call can be repeated with a
 * given Composer. Each invoke repeats the same call, and the instance holds no other state.
 */
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts LegalAgreementContent of the legal agreement screen with the arguments of its last run. */
public final class LegalAgreementContentRestarter implements Function2 {
    public final Function0 onContinue;
    public final Function0 onAccept;
    public final boolean continueEnabled;
    public final LegalAgreementState state;
    public final Function2 onItemChanged;
    public final boolean wideLayout;
    public final Modifier modifier;
    /**
     * The changed flags of the captured call, reused on each rerun.
     */
    public final int flags;

    public LegalAgreementContentRestarter(Function0 onContinue, Function0 onAccept, boolean continueEnabled, LegalAgreementState state, Function2 onItemChanged, boolean wideLayout, Modifier modifier, int flags) {
        this.onContinue = onContinue;
        this.onAccept = onAccept;
        this.continueEnabled = continueEnabled;
        this.state = state;
        this.onItemChanged = onItemChanged;
        this.wideLayout = wideLayout;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is ignored. flags | 1 sets the lowest changed bit, which Compose
        // reads as a forced run, so LegalAgreementContent runs its body instead of skipping.
        LegalAgreementScreenKt.LegalAgreementContent(onContinue, onAccept, continueEnabled, state, onItemChanged, wideLayout, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
