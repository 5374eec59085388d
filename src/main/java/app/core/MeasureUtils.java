/*
 * Two unrelated static helpers. One measures a lazy-layout item through a per-index cache. The
 * other returns a CancellableContinuation for a continuation, reusing one parked in a
 * CancellableContinuationImpl's result slot when it can.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class MeasureUtils {
    public static final MeasuredItem measureItem(MeasureProvider provider, int itemIndex, long constraints, ItemKeyProvider itemKeyProvider, long offset, VerticalAlignment verticalAlignment, LayoutDirection layoutDirection, int extendedRefPixels, MeasureCache cache) {
        // The key is fetched on every call, cache hit or not, so the item always carries the key
        // currently given for its index.
        Object key = itemKeyProvider.getKey(itemIndex);
        List cachedMeasurables = (List) cache.get(itemIndex);
        // A hit reuses the stored measurements without looking at constraints. On a miss, every
        // measurable of the item is measured with the same constraints and the list is stored
        // under itemIndex.
        if (cachedMeasurables == null) {
            List measurables = provider.getMeasurables(itemIndex);
            int size = measurables.size();
            ArrayList array = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                array.add(((IntrinsicSizeSource) measurables.get(i)).measure(constraints));
            }
            cache.put(itemIndex, array);
            cachedMeasurables = array;
        }
        return new MeasuredItem(itemIndex, extendedRefPixels, cachedMeasurables, offset, key, verticalAlignment, layoutDirection);
    }

    public static final CancellableContinuation getOrCreateCancellable(Continuation continuation) {
        // Any other kind of continuation gets a fresh instance built with argument 1.
        if (!(continuation instanceof CancellableContinuationImpl)) {
            return new CancellableContinuation(1, continuation);
        }
        CancellableContinuationImpl impl = (CancellableContinuationImpl) continuation;
        AtomicReferenceFieldUpdater RESULT_UPDATER = CancellableContinuationImpl.RESULT_UPDATER;
        CancellableContinuation claimed;
        claim:
        while (true) {
            Object obj = RESULT_UPDATER.get(impl);
            // An empty slot is marked PENDING and nothing is claimed, so a fresh instance is
            // created below.
            if (obj == null) {
                RESULT_UPDATER.set(impl, StateMarkers.PENDING);
                claimed = null;
                break;
            }
            if (obj instanceof CancellableContinuation) {
                do {
                    // compareAndSet swaps the parked continuation for PENDING; if another thread
                    // changed the slot meanwhile, the outer loop reads it again.
                    if (RESULT_UPDATER.compareAndSet(impl, obj, StateMarkers.PENDING)) {
                        claimed = (CancellableContinuation) obj;
                        break claim;
                    }
                } while (RESULT_UPDATER.get(impl) == obj);
                continue;
            }
            // PENDING or a Throwable makes the loop read the slot again; any other value is
            // reported as an inconsistent state and null is returned.
            if (obj != StateMarkers.PENDING && !(obj instanceof Throwable)) {
                FirebaseAdapter.illegalState(obj, "Inconsistent state ");
                return null;
            }
        }

        if (claimed != null) {
            CancellableContinuation reusableCancelled = null;
            AtomicReferenceFieldUpdater STATE_UPDATER = CancellableContinuation.STATE_UPDATER;
            Object obj2 = STATE_UPDATER.get(claimed);
            // A claimed continuation still tied to a parent through a ChildHandle node is detached
            // and not reused. Otherwise its flags and state are reset so it can be handed back.
            if (obj2 instanceof ChildHandle && ((ChildHandle) obj2).node != null) {
                claimed.detach();
            } else {
                CancellableContinuation.FLAGS_UPDATER.set(claimed, 536870911);
                STATE_UPDATER.set(claimed, NoValue.VALUE);
                reusableCancelled = claimed;
            }
            if (reusableCancelled != null) {
                return reusableCancelled;
            }
        }
        return new CancellableContinuation(2, continuation);
    }
}
