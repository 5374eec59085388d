package app.core;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IntroViewModelNative;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * A page of the intro pager in landscape, with the intro's controls on the page: skip and
 * continue-without-install dismiss, the primary action runs the caller's, each reported to the
 * view model as in portrait.
 */
final class LandscapePageContent implements Function4<PagerScope, Integer, Composer, Integer, Unit> {
    private final PagerState state;
    private final CoroutineScope scope;
    private final Function0 onDismiss;
    private final IntroViewModelNative viewModel;
    private final Function0 onPrimaryAction;

    LandscapePageContent(int page, PagerState state, CoroutineScope scope, Function0 onDismiss, IntroViewModelNative viewModel, Function0 onPrimaryAction) {
        this.state = state;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.onPrimaryAction = onPrimaryAction;
    }

    @Override
    public Unit invoke(PagerScope pagerScope, Integer index, Composer composer, Integer changed) {
        IntroPagesKt.IntroLandscapePage(state, index, scope, new IntroActionLambda(onDismiss, viewModel, 3), new IntroActionLambda(onDismiss, viewModel, 4), new IntroActionLambda(onPrimaryAction, viewModel, 5), composer, 0);
        return Unit.INSTANCE;
    }
}
