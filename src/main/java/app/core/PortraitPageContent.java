/*
 * Adapts the pager's four-argument page lambda to IntroPortraitPage, passing on the stored pager
 * state and the page index it receives.
 */
package app.core;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A page of the intro pager in portrait (IntroPagesKt.IntroPortraitPage). */
final class PortraitPageContent implements Function4<PagerScope, Integer, Composer, Integer, Unit> {
    private final PagerState state;

    PortraitPageContent(int page, PagerState state) {
        this.state = state;
    }

    @Override
    public Unit invoke(PagerScope scope, Integer index, Composer composer, Integer changed) {
        // The pager scope and the incoming change flags are not passed on; IntroPortraitPage gets
        // 0 as its flags.
        IntroPagesKt.IntroPortraitPage(state, index, composer, 0);
        return Unit.INSTANCE;
    }
}
