package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of the intro's primary button: the label of the page shown when it was composed. */
final class PrimaryButtonLabel implements Function3<RowScope, Composer, Integer, Unit> {
    private final int page;

    PrimaryButtonLabel(int page, int kind, PagerState state) {
        this.page = page;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            IntroPagesKt.IntroPrimaryLabel(page, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
