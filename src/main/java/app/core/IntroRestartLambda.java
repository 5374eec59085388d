package app.core;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The intro's restart lambdas: IntroContent, PageIndicators or IntroText recomposed with the
 * arguments of its last run.
 */
final class IntroRestartLambda implements Function2<Composer, Integer, Unit> {
    static final int INTRO_CONTENT = 0;
    static final int PAGE_INDICATORS = 1;
    static final int INTRO_TEXT = 2;

    private final int kind;
    private final PagerState state;
    private final CoroutineScope scope;
    private final Function0 onSkip;
    private final Function0 onContinueWithoutInstall;
    private final Function0 onPrimaryAction;
    private final Modifier modifier;
    private final int changed;

    IntroRestartLambda(int kind, PagerState state, Modifier modifier, int changed) {
        this(kind, state, null, null, null, null, modifier, changed);
    }

    IntroRestartLambda(PagerState state, CoroutineScope scope, Function0 onSkip, Function0 onContinueWithoutInstall, Function0 onPrimaryAction, Modifier modifier, int changed) {
        this(INTRO_CONTENT, state, scope, onSkip, onContinueWithoutInstall, onPrimaryAction, modifier, changed);
    }

    private IntroRestartLambda(int kind, PagerState state, CoroutineScope scope, Function0 onSkip, Function0 onContinueWithoutInstall, Function0 onPrimaryAction, Modifier modifier, int changed) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.onSkip = onSkip;
        this.onContinueWithoutInstall = onContinueWithoutInstall;
        this.onPrimaryAction = onPrimaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == INTRO_CONTENT) {
            IntroScreenKt.IntroContent(state, scope, onSkip, onContinueWithoutInstall, onPrimaryAction, modifier, composer, flags);
        } else if (kind == PAGE_INDICATORS) {
            IntroScreenKt.PageIndicators(state, modifier, composer, flags);
        } else {
            IntroScreenKt.IntroText(state, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
