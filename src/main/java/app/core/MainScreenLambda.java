/*
 * Holds every argument of one MainScreenUi.MainScreen call so that Compose can repeat that call
 * when its restart scope recomposes. invoke ignores the incoming flag and replays the stored
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts MainScreenUi.MainScreen with its captured arguments when its scope recomposes. */
public final class MainScreenLambda implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final String newName;
    private final boolean showCreateTutorial;
    private final boolean showQrCode;
    private final Function0 onRenameClick;
    private final Function0 onCreateTutorialClick;
    private final Function0 onQrCodeClick;
    private final Function0 setQrCodeBitmap;
    private final Function0 onClientIdClick;
    private final ScreenMode screenState;
    private final String label;
    private final Modifier modifier;
    /**
     * changed holds the per-argument change flags of the first call, and defaults holds the
     * bitmask of parameters that took their default values there; both are handed back on each
     * rerun.
     */
    private final int changed;
    private final int defaults;

    public MainScreenLambda(boolean enabled, String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onRenameClick, Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, ScreenMode screenState, String label, Modifier modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.newName = newName;
        this.showCreateTutorial = showCreateTutorial;
        this.showQrCode = showQrCode;
        this.onRenameClick = onRenameClick;
        this.onCreateTutorialClick = onCreateTutorialClick;
        this.onQrCodeClick = onQrCodeClick;
        this.setQrCodeBitmap = setQrCodeBitmap;
        this.onClientIdClick = onClientIdClick;
        this.screenState = screenState;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the flags are updated, with bit 0 set to force the rerun. defaults passes
        // unchanged, so a parameter that used its default keeps using it.
        MainScreenUi.MainScreen(enabled, newName, showCreateTutorial, showQrCode, onRenameClick, onCreateTutorialClick,
                onQrCodeClick, setQrCodeBitmap, onClientIdClick, screenState, label, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
