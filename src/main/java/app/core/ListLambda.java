package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's rows (LazyListScope.items' contentType). Kind 8, the rows of
 * ComposeUtils.ItemsList, gives none: every row has the same type.
 */
public final class ListLambda implements Function1<Integer, Object> {
    private final List items;
    private final int kind;

    public ListLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        if (kind != 8) {
            throw new IllegalArgumentException("kind " + kind);
        }
        items.get(index);
        return null;
    }
}
