/*
 * Keeps one fixed-size block of channel slots in a single AtomicReferenceArray, where slot k
 * stores its element at index 2k and its state at index 2k+1. onCancellation moves a waiting slot
 * to a cancelled marker through casState, clears the element, and reports through onSlotDone,
 * which may give the owning channel the global cell number.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 通道的分段，每个槽位在状态数组中占两个位置：元素和状态。
 */
public final class ChannelSegment extends ConcurrentSegment {
    public final Channel owner;
    public final AtomicReferenceArray states;

    public ChannelSegment(long j, ChannelSegment channelSegment, Channel channel, int i) {
        super(j, channelSegment, i);
        this.owner = channel;
        int i2 = ChannelSlots.SEGMENT_SIZE;
        // The array is twice the segment size because every slot needs an element entry and a
        // state entry side by side.
        this.states = new AtomicReferenceArray(i2 * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSlots.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, Pipeline pipeline) {
        // An index at or above the segment size marks the first cancellation kind. With size S, i
        // = S + 3 gives z true and slot 3, while i = 3 gives z false and the same slot.
        int i2 = ChannelSlots.SEGMENT_SIZE;
        boolean z = i >= i2;
        int i3 = z ? i - i2 : i;
        this.states.get(i3 * 2);
        // BUSY and RESUMING match none of the branches, so the loop reads the state again until it
        // settles. A failed compare-and-set also loops.
        while (true) {
            Object state = getState(i3);
            if ((state instanceof SlotWaiter) || (state instanceof BufferedSlotWaiter)) {
                if (casState(i3, state, z ? ChannelSlots.SLOT_CANCELLED_FIRST : ChannelSlots.SLOT_CANCELLED_SECOND)) {
                    setElement(i3, null);
                    // Passing !z means only the second kind reports the cell to the owner.
                    onSlotDone(i3, !z);
                    if (z) {
                        this.owner.getClass();
                        return;
                    }
                    return;
                }
            } else if (state == ChannelSlots.SLOT_CANCELLED_FIRST || state == ChannelSlots.SLOT_CANCELLED_SECOND) {
                setElement(i3, null);
                if (z) {
                    this.owner.getClass();
                    return;
                }
                return;
            } else if (state != ChannelSlots.SLOT_BUSY && state != ChannelSlots.SLOT_RESUMING) {
                // 槽位仍在变化中时重新读取状态
                if (state != ChannelSlots.SLOT_CLOSED && state != ChannelSlots.SLOT_DONE && state != ChannelSlots.SLOT_POISONED) {
                    StateChecks.reportUnexpected(state, "unexpected state: ");
                }
                return;
            }
        }
    }

    /**
     * Returns false only once the stored state is no longer the expected object. While it still
     * equals the expected object, the exchange is retried.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        while (!this.states.compareAndSet(i2, obj, obj2)) {
            if (this.states.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.states.get((i * 2) + 1);
    }

    public final void onSlotDone(int i, boolean z) {
        if (z) {
            // The id is a long, so the product is computed in long. Id 2 and slot 5 give 2*S + 5.
            this.owner.onCellCancelled((this.id * (long) ChannelSlots.SEGMENT_SIZE) + i);
        }
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.states.set(i * 2, obj);
    }

    public final void setStateAt(int i, Object obj) {
        this.states.set((i * 2) + 1, obj);
    }
}
