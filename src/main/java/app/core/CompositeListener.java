/*
 * Fans out each listener callback to a fixed list of listeners, in the order they were given, so
 * that several listeners can be registered as one.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeListener extends Listener {
    public final ArrayList<Listener> listeners = new ArrayList<>();

    /**
     * Copies the given list and skips any ExcludedListener, so later changes to the caller's list
     * do not reach this composite. An empty result makes every callback a no-op.
     */
    public CompositeListener(List<Listener> list) {
        for (Listener listener : list) {
            if (!(listener instanceof ExcludedListener)) {
                this.listeners.add(listener);
            }
        }
    }

    @Override // app.core.Listener
    public final void onData(int i, DataInfo dataInfo) {
        // An exception from one listener propagates, and the listeners after it are not called;
        // the same holds for every callback below.
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onData(i, dataInfo);
        }
    }

    @Override // app.core.Listener
    public final void onEvent(int i, EventInfo eventInfo) {
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent(i, eventInfo);
        }
    }

    @Override // app.core.Listener
    public final void onSelected(int i) {
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onSelected(i);
        }
    }

    @Override // app.core.Listener
    public final void onClosed(int i) {
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onClosed(i);
        }
    }
}
