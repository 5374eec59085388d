/*
 * Placement callback that, given an ItemPlacer, places every item in its list, with variant
 * choosing how. Variant 0 places each item at offset zero. Variant 1 places the children of each
 * MeasuredItem at their measured offsets. Any other value uses placeFixedAt at zero. Each call
 * returns UnitValue.INSTANCE.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction implements Function1 {
    public final int variant;
    public final ArrayList items;

    public LayoutPlacementAction(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ItemPlacer placementScope = (ItemPlacer) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ItemPlacer.placeFixed(placementScope, (PlaceableItem) arrayList.get(i), 0, 0);
                }
                return UnitValue.INSTANCE;
            case 1:
                ItemPlacer placementScope2 = (ItemPlacer) obj;
                ArrayList arrayList2 = this.items;
                int size2 = arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MeasuredItem measuredItem = (MeasuredItem) arrayList2.get(i2);
                    List children = measuredItem.children;
                    boolean z = measuredItem.reverseLayout;
                    // Integer.MIN_VALUE marks an item that was never positioned; it is reported
                    // through Assertions.fail before its offsets are read.
                    if (measuredItem.position == Integer.MIN_VALUE) {
                        Assertions.fail("position() should be called first");
                    }
                    int size3 = children.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        PlaceableItem placeableItem = (PlaceableItem) children.get(i3);
                        int[] iArr = measuredItem.offsets;
                        // Child k's two coordinates sit at offsets[2k] and offsets[2k+1] and are
                        // packed into one long, with the first in the high 32 bits. The mask stops
                        // a negative second value from filling the high half: -1 adds 0xFFFFFFFF,
                        // not all ones.
                        long pack = IntOffsets.pack((iArr[(i3 * 2) + 1] & 4294967295L) | ((long) iArr[i3 * 2] << 32), measuredItem.crossAxisOffset);
                        // reverseLayout only selects which placement call is used; the packed
                        // offset is the same either way.
                        if (z) {
                            ItemPlacer.placeOutside(placementScope2, placeableItem, pack);
                        } else {
                            ItemPlacer.placeWithLayer(placementScope2, placeableItem, pack);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ItemPlacer placementScope3 = (ItemPlacer) obj;
                ArrayList arrayList3 = this.items;
                int size4 = arrayList3.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ItemPlacer.placeFixedAt(placementScope3, (PlaceableItem) arrayList3.get(i4), 0, 0);
                }
                return UnitValue.INSTANCE;
        }
    }
}
