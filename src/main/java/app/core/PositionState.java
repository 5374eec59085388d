/*
 * Mutable scroll and paging state holder. Its static helper gives the item index just outside the
 * laid-out items in either direction.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unused", "FieldMayBeFinal"})
public final class PositionState {

    public Cancellable pagingInfo;
    public float scrollFraction;
    public int index;
    public int pageSize;
    public boolean isLoading;

    // Forward gives the last item's index + 1, backward the first's - 1: items 4..9 give 10 or 3.
    // An empty items list makes first or last throw.
    public static int getAdjacentIndex(WrappedLayout layout, boolean forward) {
        return forward ? ((ItemInfo) CollectionsKt.last((List) layout.items)).index + 1 : ((ItemInfo) CollectionsKt.first((List) layout.items)).index - 1;
    }
}
