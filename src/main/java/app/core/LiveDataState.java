/*
 * A state wrapper that reports a LiveData's current value, falling back to a fixed default while
 * no LiveData is assigned. observeSource registers through the inherited observe using a callback
 * adapter.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataState extends AbstractLiveDataState {
    public LiveData liveData;
    public final ErrorReporter stateHolder;
    public final ValueHolder defaultValue;

    public LiveDataState(ValueHolder defaultValue) {
        super();
        // An ErrorReporter built with the constant 22, kept as stateHolder.
        ErrorReporter mapper = new ErrorReporter(22);
        this.defaultValue = defaultValue;
        this.stateHolder = mapper;
    }

    /**
     * Wraps the state in a MultiCallback (kind 1) and an ObserverAdapter (kind 3) before
     * registering on data through superObserve.
     */
    public static void observeSource(LiveDataState state, LiveData data) {
        MultiCallback callback = new MultiCallback(1, state);
        state.superObserve(data, new ObserverAdapter(3, callback));
    }

    @Override
    public final void observe(LiveData data, Observer observer) {
        throw null;
    }

    @Override
    public final Object getValue() {
        // While liveData is null, getValue returns the defaultValue holder object itself.
        LiveData data = this.liveData;
        if (data == null) {
            return this.defaultValue;
        }
        return data.getValue();
    }

    // Lets the static helper reach the inherited implementation.
    private void superObserve(LiveData data, Observer observer) {
        super.observe(data, observer);
    }
}
