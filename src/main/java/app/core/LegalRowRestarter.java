/*
 * Stores the arguments of one EulaDpaDescription or PrivacyPolicyRow call and repeats that call
 * with a given Composer. Which one runs depends only on whether a state was stored, so the
 * constructor used fixes the target.
 */
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts EulaDpaDescription (made with its state) or PrivacyPolicyRow (made with a modifier) of
 * the legal agreement screen with the arguments of its last run.
 */
public final class LegalRowRestarter implements Function2 {
    public final boolean compactMode;
    public final EulaDpaState state;
    public final Context context;
    public final Modifier modifier;
    public final int flags;

    /**
     * Needs a non-null state, because invoke tells the two calls apart by state alone; kind is not
     * stored.
     */
    public LegalRowRestarter(boolean compactMode, EulaDpaState state, Context context, int flags, int kind) {
        this.compactMode = compactMode;
        this.state = state;
        this.context = context;
        this.modifier = null;
        this.flags = flags;
    }

    /**
     * Leaves state null, which makes invoke choose PrivacyPolicyRow.
     */
    public LegalRowRestarter(boolean compactMode, Context context, Modifier modifier, int flags) {
        this.compactMode = compactMode;
        this.state = null;
        this.context = context;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (state != null) {
            // flags | 1 forces the rerun, as in the other restarters, and the changed argument is
            // ignored.
            LegalAgreementScreenKt.EulaDpaDescription(compactMode, state, context, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        } else {
            LegalAgreementScreenKt.PrivacyPolicyRow(compactMode, context, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
