/*
 * Single-argument function that, for kind 3, adds one lazy-list item per entry of the held list,
 * pairing a per-index lambda and a composable item body built from that same list; any other kind
 * throws IllegalArgumentException naming the kind.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemListFunction implements Function1 {
    public final int kind;
    public final List items;

    public ItemListFunction(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object parent) {
        switch (this.kind) {
            case 3: {
                LazyListScope lazyList = (LazyListScope) parent;
                lazyList.getClass();
                List items_ = this.items;
                int size_ = items_.size();
                ListLambda block = new ListLambda(items_, 8);
                ItemContentLambda content = new ItemContentLambda(2, items_);
                // The item count is read from the list size at call time, and the null key
                // argument leaves items identified by their position.
                lazyList.items(size_, null, block, (Function4) new ComposableLambdaImpl(802480018, true, content));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
