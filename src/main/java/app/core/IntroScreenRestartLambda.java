/*
 * Captures every argument of one IntroScreen call so that the Compose runtime can run that call
 * again by itself during recomposition. invoke passes the saved values back together with the
 * composer that the runtime supplies.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts IntroScreenKt.IntroScreen with the view model its last run resolved. */
final class IntroScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    private final boolean openedFromSettings;
    private final boolean extendedPages;
    private final Function0 onPrimaryAction;
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final IntroViewModelNative viewModel;
    /**
     * The changed-flags bitmask of the original call, stored as given and adjusted only when
     * invoke runs.
     */
    private final int changed;

    IntroScreenRestartLambda(boolean openedFromSettings, boolean extendedPages, Function0 onPrimaryAction, Function0 onDismiss, Modifier modifier, IntroViewModelNative viewModel, int changed) {
        this.openedFromSettings = openedFromSettings;
        this.extendedPages = extendedPages;
        this.onPrimaryAction = onPrimaryAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, which forces the restarted call to recompose. updateChangedFlags
        // then turns the saved flags into the form a restarted call expects. The Integer argument
        // from the runtime is not used.
        IntroScreenKt.IntroScreen(openedFromSettings, extendedPages, onPrimaryAction, onDismiss, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
