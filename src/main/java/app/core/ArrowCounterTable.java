/*
 * Finds a participant's arrow counter by a linear scan of a list, adding a fresh counter that
 * starts at 1 when none matches.
 */
package app.core;

import java.util.ArrayList;

/** One arrow counter per participant, made on first use. */
public final class ArrowCounterTable {
    public final ArrayList counters = new ArrayList();

    /**
     * Repeated calls with one id return the same counter object.
     */
    public final ArrowCounter counterFor(long participantId) {
        for (Object counter : counters) {
            if (((ArrowCounter) counter).participantId == participantId) {
                return (ArrowCounter) counter;
            }
        }
        ArrowCounter counter = new ArrowCounter(participantId);
        counters.add(counter);
        return counter;
    }
}
