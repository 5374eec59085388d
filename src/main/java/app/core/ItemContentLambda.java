package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A row of a lazy list (LazyListScope.items' item content). Kind 2, a row of ComposeUtils.ItemsList:
 * the toolbar button of the item at that index (ScreenViewModel.items).
 */
public final class ItemContentLambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final int kind;
    private final List items;

    public ItemContentLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        OverlayCalls.ToolbarButton((ToolbarItem) items.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
