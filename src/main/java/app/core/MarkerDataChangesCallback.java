/*
 * Adapts a native marker-data signal callback to a Kotlin Function1. Each OnCallback hands its
 * MarkerDataChanges argument unchanged to the listener given at construction, and the listener's
 * return value is discarded.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;
import kotlin.jvm.functions.Function1;

public final class MarkerDataChangesCallback extends MarkerDataChangesSignalCallbackImpl {
    public final Function1 listener;

    public MarkerDataChangesCallback(Function1 eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final void OnCallback(MarkerDataChanges markerDataChanges) {
        this.listener.invoke(markerDataChanges);
    }
}
