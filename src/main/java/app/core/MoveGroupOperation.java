/*
 * Moves a later group to the writer's current position writer.t, together with its slot data. The
 * group is found by skipping reader.e(0) groups, each by its span. Each group is a five-int record
 * in writer.b: the fourth int is the span used to skip, and the fifth is rewritten here for the
 * moved copy. After the copy, anchors in writer.d that pointed into the moved group are shifted to
 * the new position. The writer must not be inserting and the offset must not be negative; both
 * cases are reported through jm0.a.
 */
package app.core;

import java.util.ArrayList;

public final class MoveGroupOperation extends tu2 {
    public static final MoveGroupOperation DEFAULT = new MoveGroupOperation(1, 0, 2);

    @Override
    public final void moveGroup(
            ce0 reader,
            gn applier,
            tq4 writer,
            k44 changes,
            ji3 observer) {
        int groupsToMove = reader.e(0);
        int startIndex = writer.t;

        if (writer.n != 0) {
            jm0.a("Cannot move a group while inserting");
        }
        if (groupsToMove < 0) {
            jm0.a("Parameter offset is out of bounds");
        }

        if (groupsToMove != 0) {
            int sourceCursor = startIndex;
            int sourceLimit = writer.v;
            int groupCount = writer.u;

            // Each step adds a group's span, so nested groups are skipped together with their
            // parent. For example, offset 2 from position 10 with spans 3 and then 1 goes 10 → 13
            // → 14. A cursor past writer.u is reported as out of bounds.
            for (int i = groupsToMove; i > 0; i--) {
                sourceCursor += writer.b[(writer.r(sourceCursor) * 5) + 3];
                if (sourceCursor > groupCount) {
                    jm0.a("Parameter offset is out of bounds");
                }
            }

            // The target group's slots run from sourceDataIndex up to the data index of the group
            // right after it, so dataLengthToMove counts its slots; for example, data indices 40
            // and 46 give 6.
            int moveGroupLen = writer.b[(writer.r(sourceCursor) * 5) + 3];
            int destDataIndex = writer.g(writer.b, writer.r(writer.t));
            int sourceDataIndex = writer.g(writer.b, writer.r(sourceCursor));
            int sourceEnd = sourceCursor + moveGroupLen;
            int sourceDataEnd = writer.g(writer.b, writer.r(sourceEnd));
            int dataLengthToMove = sourceDataEnd - sourceDataIndex;

            // These two calls open the gap that the copies below fill; positions read after this
            // point are shifted by it.
            writer.x(dataLengthToMove, Math.max(writer.t - 1, 0));
            writer.w(moveGroupLen);

            int[] data = writer.b;

            // The record range passed starts at sourceEnd, where the source group begins once
            // shifted, covers moveGroupLen records of five ints, and targets the current group's
            // record offset in the same array.
            ArrayUtils.e(
                    writer.r(startIndex) * 5,
                    5 * writer.r(sourceEnd),
                    (moveGroupLen * 5) + (5 * writer.r(sourceEnd)),
                    data,
                    data);

            // Slots are copied only when the group has any. They are read past the gap, from
            // sourceDataIndex + dataLengthToMove, and System.arraycopy handles the overlap within
            // the single array.
            if (dataLengthToMove > 0) {
                Object[] slots = writer.c;
                int srcPos = writer.h(sourceDataIndex + dataLengthToMove);
                int dstPos = writer.h(dataLengthToMove + sourceDataEnd);
                System.arraycopy(slots, srcPos, slots, destDataIndex, dstPos - srcPos);
            }

            // delta is how far the slot data moved toward the front. For example, source 40 with 6
            // slots and destination 20 give 46 - 20 = 26, so a data index of 48 becomes 22.
            int delta = (sourceDataIndex + dataLengthToMove) - destDataIndex;
            int emptyGroup = writer.k;
            int emptySpaceStart = writer.l;
            int slotsSize = writer.c.length;
            int ps = writer.m;
            int range = startIndex + moveGroupLen;

            for (int index = startIndex; index < range; index++) {
                int dataSlot = writer.r(index);
                int dataIndex = writer.g(data, dataSlot);
                int min = ps < dataSlot ? 0 : emptyGroup;
                int g = tq4.i(dataIndex - delta, min, emptySpaceStart, slotsSize);
                int finalSlot = writer.k;
                int finalGroup = writer.l;
                int size2 = writer.c.length;
                int addr = tq4.i(g, finalSlot, finalGroup, size2);
                // Only the fifth int of each moved record is rewritten; the other four keep their
                // copied values.
                data[(dataSlot * 5) + 4] = addr;
            }

            // After the gap was opened, the source group sits moveGroupLen groups further on.
            int movedEnd = sourceEnd + moveGroupLen;
            int finalAnchors = writer.p();
            // Anchors are collected only when the search returns a non-negative index, and
            // collection stops at the first anchor outside [sourceEnd, movedEnd).
            int start = SortedListUtils.binarySearch(writer.d, sourceEnd, finalAnchors);
            ArrayList anchors = new ArrayList();

            if (start >= 0) {
                while (start < writer.d.size()) {
                    y7 anchor = (y7) writer.d.get(start);
                    int pos = writer.c(anchor);
                    if (pos < sourceEnd || pos >= movedEnd) {
                        break;
                    }
                    anchors.add(anchor);
                    // Removing at start shifts the next anchor into that index, so start is not
                    // advanced.
                    y7 removed = (y7) writer.d.remove(start);
                }
            }

            // The offset is negative because the group moves back from sourceEnd to startIndex;
            // for example, 10 - 14 = -4 moves an anchor at 15 to 11.
            int anchorDelta = startIndex - sourceEnd;

            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                y7 anchor = (y7) anchors.get(i);
                int pos = writer.c(anchor) + anchorDelta;
                // Positions at or past writer.g are stored counted back from finalAnchors as
                // negatives, and the others as plain positions; for example, finalAnchors 100 and
                // pos 90 give -10.
                if (pos >= writer.g) {
                    anchor.a = -(finalAnchors - pos);
                } else {
                    anchor.a = pos;
                }

                int insertIndex = SortedListUtils.binarySearch(writer.d, pos, finalAnchors);
                writer.d.add(insertIndex, anchor);
            }

            // K is checked over the old copy's range, whose anchors were already moved out; a true
            // result is reported through jm0.a.
            if (writer.K(sourceEnd, moveGroupLen)) {
                jm0.a("Unexpectedly removed anchors");
            }

            writer.m(sourceLimit, writer.u, startIndex);
            // When slot data moved, writer.L gets the old copy's slot start, its length and
            // sourceEnd - 1.
            if (dataLengthToMove > 0) {
                sourceEnd--;
                writer.L(sourceDataIndex + dataLengthToMove, dataLengthToMove, sourceEnd);
            }

        }
    }

    public MoveGroupOperation(int delta, int sourceAddr, int destAddr) {
        super(delta, sourceAddr, destAddr);
    }
}
