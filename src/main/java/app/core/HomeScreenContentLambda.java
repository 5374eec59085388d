/*
 * A restart callback for Compose. The constructor copies the nine values of one HomeScreenContent
 * call. invoke replays that call with the composer the runtime supplies, ignores its integer
 * argument, and rebuilds the change flags from the saved mask. No field is ever reassigned, so
 * repeated invocations pass identical arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts MainScreenUi.HomeScreenContent with its captured arguments when its scope recomposes. */
public final class HomeScreenContentLambda implements Function2<Composer, Integer, Unit> {
    private final String newName;
    private final boolean showCreateTutorial;
    private final boolean showQrCode;
    private final Function0 onCreateTutorialClick;
    private final Function0 onQrCodeClick;
    private final Function0 setQrCodeBitmap;
    private final Function0 onClientIdClick;
    private final Modifier modifier;
    private final int changed;

    public HomeScreenContentLambda(String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick, Modifier modifier, int changed) {
        this.newName = newName;
        this.showCreateTutorial = showCreateTutorial;
        this.showQrCode = showQrCode;
        this.onCreateTutorialClick = onCreateTutorialClick;
        this.onQrCodeClick = onQrCodeClick;
        this.setQrCodeBitmap = setQrCodeBitmap;
        this.onClientIdClick = onClientIdClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The four Function0 fields sit next to each other, so a swap among them still compiles
        // but wires the wrong click. Keep this order matched to HomeScreenContent's parameters.
        // ORing in 1 sets the lowest changed bit, which marks the replay as forced so it runs its
        // body.
        MainScreenUi.HomeScreenContent(newName, showCreateTutorial, showQrCode, onCreateTutorialClick, onQrCodeClick,
                setQrCodeBitmap, onClientIdClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
