/*
 * Walks slot-table group structures, where each group takes five ints in a nodes array, to gather
 * node paths and to search for a group by backend. collectNodes and collectPath climb from a start
 * group to the root and add one entry per level to a NodeListCollector, together with the key of
 * the level below. findNodeIndex searches a range depth-first and uses each group's size to jump
 * to its next sibling. addAppEntries fills a debug list with installed app entries framed by
 * empty-state rows.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeWalkUtils {

    public static final List collectNodes(GroupTable table, Integer startKey,
            int parentAnchor, Integer parentIndex) {
        // A closed or empty table yields the shared empty result instead of a walk.
        if (table.closed || table.count() == 0) {
            return EmptyResults.INSTANCE;
        }

        final NodeCollector results = new NodeListCollector(table);
        int depth;
        // The parent comes from parentIndex when it is given, otherwise from the cached parent,
        // and it is searched for only when that cache is negative.
        if (parentIndex != null) {
            depth = parentIndex;
        } else {
            depth = table.cachedParent;
            if (depth < 0) {
                depth = table.findParent(table.nodes, parentAnchor);
            }
        }

        Object innerKey = startKey;
        // Without a start key, the key is the anchor's data count plus any extra slots mapped to
        // it; for example dataEnd 12, data index 8 and 2 extra slots give 6.
        if (startKey == null) {
            int dataSize = table.dataEnd - table.dataIndex(table.nodes, table.groupIndex(parentAnchor));
            SlotMap slotMap = table.slotMap;
            SlotSink extraSlots;
            int extraCount;
            if (slotMap != null && (extraSlots = (SlotSink) slotMap.get(parentAnchor)) != null) {
                extraCount = extraSlots.size;
            } else {
                extraCount = 0;
            }
            startKey = dataSize + extraCount;
            innerKey = startKey;
        }

        int startAnchor = parentAnchor;
        int parentDepth = depth;
        int slot;
        // With five ints per group, an anchor whose group lies past the nodes array makes the walk
        // start one level up at its parent instead.
        if (table.groupIndex(parentAnchor) * 5 < table.nodes.length) {
            slot = table.slotAt(parentAnchor);
        } else {
            if (parentDepth >= 0) {
                depth = table.findParent(table.nodes, parentDepth);
            }
            slot = table.slotAt(parentDepth);
            startAnchor = parentDepth;
            parentDepth = depth;
        }

        while (startAnchor >= 0) {
            int base = table.groupIndex(startAnchor) * 5;
            int[] group = table.nodes;
            int flags = group[base + 1];
            // Only groups with this flag bit carry a value, and the others record the NONE marker.
            boolean hasValue = (flags & 0x20000000) != 0;
            Object value = hasValue ? table.valueAt(startAnchor) : ComposerConstants.NONE;
            // innerKey is the key of the level below, so each entry pairs a group with the child
            // it was reached from.
            results.add(slot, value, table.infoAt(startAnchor), innerKey);
            Object key = table.keyAt(startAnchor);
            if (parentDepth >= 0) {
                int next = table.findParent(table.nodes, parentDepth);
                int nextSlot = table.slotAt(parentDepth);
                innerKey = key;
                startAnchor = parentDepth;
                parentDepth = next;
                slot = nextSlot;
            } else {
                innerKey = key;
                startAnchor = parentDepth;
            }
        }
        return (ArrayList) results.results;
    }

    public static final Integer findNodeIndex(TreeReader treeReader, RenderBackend backend,
            int index, int endIndex) {
        int i = index;
        int[] nodes = treeReader.nodes;
        while (i < endIndex) {
            BackendNode backendNode = null;
            // The size stored at offset 3 of a group gives the next sibling; for example i 4 with
            // size 3 gives 7, and its children span 5 to 6.
            int groupSize = nodes[(i * 5) + 3] + i;
            // A match needs a tagged group of type 206 whose value is Tags.TAG and whose first
            // slot is a Box holding a BackendNode with an equal backend.
            if (treeReader.isTagged(i) && treeReader.typeAt(i) == 206 && Intrinsics.areEqual(treeReader.valueAt(nodes, i), Tags.TAG)) {
                Object slot = treeReader.slotAt(i, 0);
                Box box = slot instanceof Box ? (Box) slot : null;
                Object node = box != null ? box.value : null;
                if (node instanceof BackendNode) {
                    backendNode = (BackendNode) node;
                }
                if (backendNode != null && backendNode.backend.equals(backend)) {
                    return i;
                }
            }
            // Children are searched before siblings and the first match anywhere is returned,
            // while null means the range holds none.
            if (treeReader.hasChildren(i)) {
                Integer found = findNodeIndex(treeReader, backend, i + 1, groupSize);
                if (found != null) {
                    return found;
                }
            }
            i = groupSize;
        }
        return null;
    }

    public static final void addAppEntries(
            DebugViewModel viewModel,
            Context context,
            boolean screenAll,
            String details,
            long blockRef) {
        // Nothing is added for a collapsed block range, empty details or no installed entries.
        if (PackedRange.isCollapsed(blockRef) || details.length() == 0) {
            return;
        }

        PackageManager pm = context.getPackageManager();
        List installed = (List) AppListHolder.query.invoke(context);
        if (installed.isEmpty()) {
            return;
        }

        // Both names refer to the same sink, so the empty-state rows frame the app items in one
        // list.
        SlotSink slotSink = viewModel.sink;
        SlotSink addItem = viewModel.sink;
        slotSink.add(EmptyState.INSTANCE);

        int last = installed.size();
        for (int i = 0; i < last; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) installed.get(i);
            // Each item is tagged with its position and carries a loader built from the same
            // context, screen flag, details and block range.
            IndexTag indexTag = new IndexTag(i);
            String name = resolveInfo.loadLabel(pm).toString();
            AppEntryLoader source = new AppEntryLoader(context, resolveInfo, screenAll, details, blockRef);
            ListItem binding = new ListItem(indexTag, name, 0, source);
            addItem.add(binding);
        }

        addItem.add(EmptyState.INSTANCE);
    }

    public static final ArrayList collectPath(TreeReader treeReader, int index, Integer lastKey) {
        Object childKey = lastKey;
        NodeCollector nodeListCollector = new NodeListCollector(treeReader);
        // The walk starts at index and moves to the parent until that is negative. lastKey is the
        // child key for the first entry, and after that each level receives the key of the level
        // below.
        int parent = treeReader.parentOf(index);
        NodeKey key = treeReader.keyAt(index);
        while (index >= 0) {
            Object nodeKey = treeReader.hasValue(index) ? treeReader.valueAt(treeReader.nodes, index) : ComposerConstants.NONE;
            nodeListCollector.add(treeReader.typeAt(index), nodeKey, treeReader.slots.dataAt(index), childKey);
            if (parent >= 0) {
                NodeKey parentKey = treeReader.keyAt(parent);
                int grandParent = treeReader.parentOf(parent);
                NodeKey previousKey = key;
                key = parentKey;
                index = parent;
                parent = grandParent;
                childKey = previousKey;
                continue;
            }
            // With no parent left, index becomes negative and the loop stops after this entry.
            index = parent;
            childKey = key;
        }
        return (ArrayList) nodeListCollector.results;
    }
}
