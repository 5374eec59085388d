/*
 * Captures the six arguments of one showServiceTerms call and repeats that call with whatever
 * composer Compose supplies. The Integer argument it receives is ignored.
 */
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes the service terms screen with the arguments of its last run. */
final class ServiceTermsRestart implements Function2<Composer, Integer, Unit> {
    private final String serviceTerms;
    private final boolean showActions;
    private final Function0 onContinueClicked;
    private final Modifier modifier;
    /**
     * The same ScrollState object is handed back on each replay, so the terms keep their scroll
     * offset across recompositions.
     */
    private final ScrollState scrollPosition;
    private final int changed;

    ServiceTermsRestart(String serviceTerms, boolean showActions, Function0 onContinueClicked, Modifier modifier,
            ScrollState scrollPosition, int changed) {
        this.serviceTerms = serviceTerms;
        this.showActions = showActions;
        this.onContinueClicked = onContinueClicked;
        this.modifier = modifier;
        this.scrollPosition = scrollPosition;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is ORed into the saved mask before updateChangedFlags, forcing the body to run
        // rather than skip.
        ServiceTermsBase.showServiceTerms(serviceTerms, showActions, onContinueClicked, modifier, scrollPosition, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
