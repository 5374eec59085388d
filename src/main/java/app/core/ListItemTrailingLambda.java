package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Trailing slot of a TV list item: ListItemData holds nothing to show there, so it stays empty. */
final class ListItemTrailingLambda implements Function2<Composer, Integer, Unit> {
    ListItemTrailingLambda(ListItemData item, int kind) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
