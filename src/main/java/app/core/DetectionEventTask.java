/*
 * Adds one value to a per-key list in the logger's bucket for the aggregated on-device text
 * detection event type, then may schedule a follow-up kc7 task. The bucket and each key's list are
 * created on first use, so repeated runs for the same key accumulate values in arrival order.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class DetectionEventTask implements Runnable {
    public final pc7 logger;
    public final zo6 key;
    public final long value;
    /**
     * Used only to build the kc7 task when one is scheduled.
     */
    public final eb3 context;

    public DetectionEventTask(pc7 logger, zo6 key, long value, eb3 context) {
        h77 defaultType = h77.UNKNOWN_EVENT;
        this.logger = logger;
        this.key = key;
        this.value = value;
        this.context = context;
    }

    @Override
    public final void run() {
        h77 eventType = h77.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        pc7 logger = this.logger;
        HashMap hashMap = logger.j;
        if (!hashMap.containsKey(eventType)) {
            ni6 map = new ni6();
            ph6 bucket = new ph6();
            if (!map.isEmpty()) {
                d84.k();
                throw null;
            }
            bucket.T = map;
            hashMap.put(eventType, bucket);
        }
        ph6 bucket = (ph6) hashMap.get(eventType);
        Long boxedValue = this.value;
        ni6 map = bucket.T;
        zo6 key = this.key;
        // A key seen for the first time gets a new ArrayList of initial capacity 3 holding the
        // value; later values for that key are appended to the same collection.
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            ArrayList list = new ArrayList<>(3);
            if (!list.add(boxedValue)) {
                ie1.g("New Collection violated the Collection spec");
                return;
            }
            map.put(key, list);
        } else {
            collection.add(boxedValue);
        }
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the time given to
        // logger.d and stored in logger.i only moves forward.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only when logger.d returns true for this event type and time are the time written to
        // logger.i and a kc7 run on zt6.INSTANCE; otherwise the value just stays aggregated.
        if (!logger.d(eventType, elapsedRealtime)) {
            return;
        }
        logger.i.put(eventType, elapsedRealtime);
        kc7 task = new kc7(logger, this.context);
        zt6.INSTANCE.execute(task);
    }
}
