/*
 * Lets Compose rerun one of MainActivity's two lifecycle effect composables with the same snackbar
 * state when their restart scope recomposes.
 */
package app.core;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixnevan.pilot.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MainActivity's lifecycle effects when their scope recomposes: kind 1 stop, kind 2 start. */
public final class MainActivityComposeLambda implements Function2<Composer, Integer, Unit> {
    private final MainActivity activity;
    private final SnackbarHostState scope;
    private final int changed;
    private final int kind;

    public MainActivityComposeLambda(MainActivity activity, SnackbarHostState scope, int changed, int kind) {
        this.activity = activity;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of the stored flags so that the rerun is forced, then lets updateChangedFlags
        // adjust the per-argument bits for the new call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 1 goes to the stop effect; every other kind, kind 2 included, goes to the
        // start effect.
        if (kind == 1) {
            activity.composeStopEffect(scope, composer, flags);
        } else {
            activity.composeStartEffect(scope, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
