/*
 * Supplies the main screen's body as a composable lambda. It wraps the home content in a
 * vertically scrolling modifier and passes the seven captured values on unchanged, so long content
 * scrolls on short screens.
 */
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen scaffold's content: home's column (MainScreenUi.HomeScreenContent) with the
 * captured ID, flags and actions, scrolling when the screen is short.
 */
public final class MainScreenContentLambda implements Function2<Composer, Integer, Unit> {
    private final String newName;
    private final boolean showCreateTutorial;
    private final boolean showQrCode;
    private final Function0 onCreateTutorialClick;
    private final Function0 onQrCodeClick;
    private final Function0 setQrCodeBitmap;
    private final Function0 onClientIdClick;

    public MainScreenContentLambda(String newName, boolean showCreateTutorial, boolean showQrCode,
            Function0 onCreateTutorialClick, Function0 onQrCodeClick, Function0 setQrCodeBitmap,
            Function0 onClientIdClick) {
        this.newName = newName;
        this.showCreateTutorial = showCreateTutorial;
        this.showQrCode = showQrCode;
        this.onCreateTutorialClick = onCreateTutorialClick;
        this.onQrCodeClick = onQrCodeClick;
        this.setQrCodeBitmap = setQrCodeBitmap;
        this.onClientIdClick = onClientIdClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0 and 1 equal to 2 mean no argument changed, so the body is skipped. For example,
        // changed 2 skips, while 3 (force bit set) or 0 runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The scroll state is remembered, so the position survives recomposition and starts at
            // 0, the top; scrolling is enabled, with the default fling and no reversal.
            Modifier scrolling = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1),
                    true, null, false);
            MainScreenUi.HomeScreenContent(newName, showCreateTutorial, showQrCode, onCreateTutorialClick, onQrCodeClick,
                    setQrCodeBitmap, onClientIdClick, scrolling, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
