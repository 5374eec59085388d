/*
 * Collects each Point2D passed to onChanged into listeners, in arrival order and with duplicates
 * kept. toObserver wraps a target in ObserverWrapper inside a new ObserverLink(16, …).
 */
package app.core;

import java.util.ArrayList;

public class ObservableHolder implements ChangeListener
{
    public final ArrayList listeners;
    public final ObservedSource observable;
    
    public ObservableHolder(final ObservedSource observable) {
        this.listeners = new ArrayList();
        this.observable = observable;
    }
    
    @Override
    public final void onChanged(final Point2D point) {
        this.listeners.add(point);
    }
    
    public ObserverLink toObserver(final ObserverTarget target) {
        return new ObserverLink(16, new ObserverWrapper(target));
    }
}
