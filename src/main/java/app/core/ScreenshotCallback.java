package app.core;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click of the intro's primary button: before the last page it moves the pager one page on. On
 * the last page it runs the primary action when that page is the install page (all five pages),
 * else it continues without install.
 */
final class ScreenshotCallback implements Function0<Unit> {
    private final PagerState state;
    private final Function0 onPrimaryAction;
    private final Function0 onContinueWithoutInstall;
    private final CoroutineScope scope;

    ScreenshotCallback(PagerState state, Function0 onPrimaryAction, Function0 onContinueWithoutInstall, CoroutineScope scope, int kind) {
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onContinueWithoutInstall = onContinueWithoutInstall;
        this.scope = scope;
    }

    @Override
    public Unit invoke() {
        int page = state.getCurrentPage();
        int count = state.getPageCount();
        if (page < count - 1) {
            ComposeCalls.animateScrollToPage(scope, state, page + 1);
        } else if (count == IntroPage.values().length) {
            onPrimaryAction.invoke();
        } else {
            onContinueWithoutInstall.invoke();
        }
        return Unit.INSTANCE;
    }
}
