package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The kind value decides which type the source must be. A source of another type throws
 * ClassCastException in saveState.
 */
public final class BundleSaver implements SavedStateProvider {
    public final int kind;
    public final Object source;

    public BundleSaver(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.source;
                Bundle outState = new Bundle();
                ApiCompat mActivityResultRegistry = componentActivity.registry;
                mActivityResultRegistry.getClass();
                // Values and keys are read from the same map with no change in between, so the two
                // lists line up by index.
                ArrayList integerArrayList = new ArrayList(mActivityResultRegistry.registered.values());
                outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", integerArrayList);
                ArrayList stringArrayList = new ArrayList(mActivityResultRegistry.registered.keySet());
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", stringArrayList);
                ArrayList charSequenceArrayList = new ArrayList(mActivityResultRegistry.launchedKeys);
                outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", charSequenceArrayList);
                // Pending results are copied into a new Bundle before being stored.
                Bundle bundle = new Bundle(mActivityResultRegistry.pendingResult);
                outState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", bundle);
                return outState;
            case 1:
                Map data = ((ParcelableMapProvider) this.source).getMap();
                Bundle outState2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // An ArrayList is stored as is; any other list is copied, because the Bundle
                    // call takes only ArrayList.
                    outState2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return outState2;
            case 2:
                LifecycleHolder unyieldingProducerHolder = (LifecycleHolder) this.source;
                // Pending items are drained before ON_STOP is dispatched, and nothing is saved:
                // the returned Bundle is always empty.
                while (LifecycleHolder.drain(unyieldingProducerHolder.poll())) {
                }
                unyieldingProducerHolder.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                return ((Tracker) this.source).snapshot();
            default:
                Navigator navigator = (Navigator) this.source;
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.snapshot((LinkedHashMap) navigator.scopedOwners).entrySet()) {
                    navigator.put(((Dispatcher) ((ScopedLifecycleOwner) entry2.getValue())).getValue(), (String) entry2.getKey());
                }
                // Provider results are put after the scoped owners' values.
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.snapshot((LinkedHashMap) navigator.providers).entrySet()) {
                    navigator.put(((SavedStateProvider) entry3.getValue()).saveState(), (String) entry3.getKey());
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) navigator.values;
                // The array is sized to the map and filled in its iteration order.
                NamePair[] namePairArr = new NamePair[linkedHashMap.size()];
                int i = 0;
                for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    namePairArr[i] = new NamePair((String) entry4.getKey(), entry4.getValue());
                    i++;
                }
                return BundleUtils.toBundle(namePairArr);
        }
    }
}
