/*
 * Resolves a batch of GroupReference entries against one SlotStore into a ResultMap from each
 * reference to what SlotOps.extract returns for it. References whose anchor the store does not own
 * are dropped, and the rest are put in ascending selector order. One editor pass then walks the
 * slot table to each group in turn. The editor is closed with true on success and with false if
 * anything throws.
 */
package app.core;
import kotlin.collections.CollectionsKt;

public final class SlotGroupSorter {

    public final SlotStore filter;

    public final ResultMap sortAndCollect(NodeApplier applier, ItemList groups) {
        Object[] content = groups.content;
        int size = groups.size;
        int i = 0;
        // When every anchor is owned, i reaches size and the original list is kept. The first
        // foreign anchor triggers one full filtering pass.
        while (true) {
            SlotStore filter = this.filter;
            if (i < size) {
                if (filter.ownsAnchor(((GroupReference) content[i]).anchor)) {
                    i++;
                    continue;
                }
                // Keep only the groups whose anchors belong to this store.
                ItemList owned = new ItemList();
                Object[] allContent = groups.content;
                int allSize = groups.size;
                for (int j = 0; j < allSize; j++) {
                    Object item = allContent[j];
                    if (filter.ownsAnchor(((GroupReference) item).anchor)) {
                        owned.add(item);
                    }
                }
                groups = owned;
            }
            SorterLambda selector = new SorterLambda(9, this);
            // Adjacent keys are compared. At the first descending pair, as with keys 3, 5, 4, the
            // whole list is copied and sorted; otherwise groups stays the same object.
            if (groups.size > 1) {
                // Copy and sort only when the groups are out of order.
                Comparable previous = (Comparable) selector.invoke(groups.get(0));
                int count = groups.size;
                int j = 1;
                while (j < count) {
                    Comparable current = (Comparable) selector.invoke(groups.get(j));
                    if (previous.compareTo(current) > 0) {
                        ItemList sorted = new ItemList(groups.size);
                        Object[] items = groups.content;
                        int itemCount = groups.size;
                        for (int k = 0; k < itemCount; k++) {
                            sorted.add(items[k]);
                        }
                        ItemListView view = sorted.listView;
                        if (view == null) {
                            view = new ItemListView(0, sorted);
                            sorted.listView = view;
                        }
                        if (((ItemList) view.owner).size > 1) {
                            CollectionsKt.sortWith(view, new SelectorComparator(0, selector));
                        }
                        groups = sorted;
                        break;
                    }
                    j++;
                    previous = current;
                }
            }
            // An empty list, including one where no anchor was owned, returns the shared empty map
            // without opening an editor.
            if (groups.isEmpty()) {
                return MapDefaults.EMPTY;
            }
            long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
            ResultMap result = new ResultMap();
            SlotEditor editor = filter.openEditor();
            try {
                Object[] items = groups.content;
                int count = groups.size;
                int j = 0;
                while (j < count) {
                    GroupReference group = (GroupReference) items[j];
                    int index = editor.anchorIndex(group.anchor);
                    int parentIndex = editor.parentOf(editor.groups, index);
                    advanceUntil(editor, parentIndex);
                    advanceUntil(editor, parentIndex);
                    // Walk down to the parent group of the target index.
                    while (true) {
                        int current = editor.currentGroup;
                        if (current != parentIndex && current != editor.currentGroupEnd) {
                            // Descend into the current group if it contains the parent, otherwise
                            // skip past it. With parentIndex 10 and current 4, size 8 gives 10 <
                            // 12 and it descends; size 5 gives 10 < 9 and it skips.
                            if (parentIndex < editor.groupSize(current) + current) {
                                editor.startGroup();
                                continue;
                            }
                            editor.skipGroup();
                            continue;
                        }
                        // Reaching the end of the enclosing group without meeting parentIndex
                        // means the table does not match what parentOf reported.
                        if (current != parentIndex) {
                            SlotOps.fail("Unexpected slot table structure");
                        }
                        editor.startGroup();
                        // Moves the cursor forward by index minus currentGroup so it sits on the
                        // target group before extraction.
                        editor.advanceBy(index - editor.currentGroup);
                        result.put(group, SlotOps.extract(group.data, group, editor, applier));
                        j++;
                        break;
                    }
                }
                // MAX_VALUE is at least every group end, so this closes every group still open
                // before the editor is closed.
                advanceUntil(editor, Integer.MAX_VALUE);
            } catch (Throwable e) {
                editor.close(false);
                throw e;
            }
            editor.close(true);
            return result;
        }
    }

    public static final void advanceUntil(SlotEditor slots, int targetIndex) {
        // Example: with targetIndex 10, a current group ending at 8 is skipped to its end and
        // closed. One ending at 15 stops the loop, as does reaching the root, where parent is
        // negative.
        while (slots.parent >= 0 && slots.currentGroupEnd <= targetIndex) {
            slots.skipToGroupEnd();
            slots.endGroup();
        }
    }

    public SlotGroupSorter(SlotStore filter) {
        this.filter = filter;
    }
}
