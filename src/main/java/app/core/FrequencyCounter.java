/*
 * Tallies occurrences of int values in a HashMap and reports the values tied for the highest
 * tally.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Counts how often each int value occurs.
 */
public final class FrequencyCounter {
    public final HashMap<Integer, Integer> counts = new HashMap<>();

    /**
     * Returns all values that share the highest count.
     */
    public final int[] getMostFrequentKeys() {
        final ArrayList<Integer> list = new ArrayList<>();
        // Starting below any stored count makes the first entry the initial maximum; a higher
        // count clears the list, and an equal one appends. For counts {3=2, 5=4, 7=4} the result
        // holds 5 and 7 in HashMap iteration order, and an empty map gives an empty array.
        int n = -1;
        for (final Map.Entry<Integer, Integer> entry : this.counts.entrySet()) {
            if (entry.getValue() > n) {
                n = entry.getValue();
                list.clear();
                list.add(entry.getKey());
            } else {
                if (!entry.getValue().equals(n)) {
                    continue;
                }
                list.add(entry.getKey());
            }
        }
        return CollectionsKt.toIntArray(list);
    }

    public final void increment(final int i) {
        final HashMap<Integer, Integer> counts = this.counts;
        Integer value = counts.get(i);
        if (value == null) {
            value = 0;
        }
        counts.put(i, value + 1);
    }
}
