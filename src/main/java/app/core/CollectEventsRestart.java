/*
 * Captures one call of QualitySelector.collectEvents (its six flows, snackbar host, callback and
 * three view models) so that Compose can rerun it through invoke with a new composer. Nothing is
 * recomputed between runs: every field is final and passed back unchanged, so later runs see the
 * same flow and view model objects as the first.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Recomposes QualitySelector.collectEvents with the view models it resolved the first time. */
final class CollectEventsRestart implements Function2<Composer, Integer, Unit> {
    private final int id;
    private final Flow firstFlow;
    private final Flow secondFlow;
    private final Flow thirdFlow;
    private final Flow fourthFlow;
    private final Flow fifthFlow;
    private final Flow sixthFlow;
    private final SnackbarHostState hostState;
    private final Function1 callback;
    /**
     * The three view models fill the last three value slots of collectEvents, after the callback
     * and before the composer.
     */
    private final PrimaryViewModel primary;
    private final BandwidthObserverViewModel secondary;
    private final LiveCaptionsViewModel tertiary;
    private final int changed;

    CollectEventsRestart(int id, Flow firstFlow, Flow secondFlow, Flow thirdFlow, Flow fourthFlow, Flow fifthFlow,
            Flow sixthFlow, SnackbarHostState hostState, Function1 callback, PrimaryViewModel primary,
            BandwidthObserverViewModel secondary, LiveCaptionsViewModel tertiary, int changed) {
        this.id = id;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.fifthFlow = fifthFlow;
        this.sixthFlow = sixthFlow;
        this.hostState = hostState;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; only the captured changed mask, with its lowest bit
        // set, reaches updateChangedFlags.
        QualitySelector.collectEvents(id, firstFlow, secondFlow, thirdFlow, fourthFlow, fifthFlow, sixthFlow, hostState,
                callback, primary, secondary, tertiary, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
