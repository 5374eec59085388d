/*
 * Function1 over a ScrollerNode whose behavior is picked by variant. Both branches read the node's
 * current ItemKeyList when invoked, not when constructed.
 */
package app.core;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

// Variant 0 maps a key to its index (-1 when absent); any other variant scrolls to an index.
public final class ListIndexFunction implements Function1 {
    public final int variant;
    public final ScrollerNode node;

    public ListIndexFunction(ScrollerNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                Object item = value;
                ScrollerNode scroller = this.node;
                ItemKeyList keys = (ItemKeyList) scroller.itemSource.get();
                int itemCount = keys.size();
                int index = 0;
                while (true) {
                    if (index < itemCount) {
                        // Linear scan using equals, so the first matching key wins. For example,
                        // with keys [a, b, c], item b returns 1 and item z runs past the end and
                        // returns -1.
                        if (!keys.keyAt(index).equals(item)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return Integer.valueOf(index);
                }
            default:
                ScrollerNode target = this.node;
                int scrollIndex = ((Integer) value).intValue();
                ItemKeyList items = (ItemKeyList) target.itemSource.get();
                int count = items.size();
                // Valid indexes are 0 to count - 1. With 5 items, index 5 is reported through
                // Checks.fail as out of bounds [0, 5).
                if (scrollIndex < 0 || scrollIndex >= count) {
                    Checks.fail("Can't scroll to index " + scrollIndex + ", it is out of bounds [0, " + count + ")");
                }
                // The scroll runs in a coroutine launched in the node's scope, so this returns
                // TRUE right away, before the scroll has finished.
                BuildersKt.launch(target.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatMessageEffect(target, scrollIndex, null, 2));
                return Boolean.TRUE;
        }
    }
}
