/*
 * Forwards each value to whatever ValueConsumer the shared AtomicReference holds at the moment of
 * the call, so the real consumer can be set after this observer is built.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredObserver extends ValueConsumer {
    public final AtomicReference<ValueConsumer> target;

    public DeferredObserver(AtomicReference<ValueConsumer> parent) {
        this.target = parent;
    }

    @Override
    public final void accept(Object value) {
        ValueConsumer upstream = this.target.get();
        // With nothing set yet, the value is not delivered and the illegal-state message is
        // reported instead.
        if (upstream != null) {
            upstream.accept(value);
        } else {
            ErrorReporter2.reportIllegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
