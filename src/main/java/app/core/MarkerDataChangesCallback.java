package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;

public final class MarkerDataChangesCallback extends MarkerDataChangesSignalCallbackImpl {
    public final MarkerChangesListener listener;

    public MarkerDataChangesCallback(MarkerChangesListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final void OnCallback(MarkerDataChanges markerDataChanges) {
        // Every native marker change is handed to the listener as received. The listener must be
        // non-null.
        this.listener.invoke(markerDataChanges);
    }
}
