/*
 * Forwards getState and update to delegate, read as a ThreadLocalValueHolder when kind is 0 and as
 * a ScopedValueHolder for any other kind. The cast is done on every call, so a delegate of the
 * wrong type fails with ClassCastException at first use, not at construction.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Forwards to one of two holders; {@code kind} selects which one.
 */
public final class SwitchableDelegate implements StoreProvider, StoreUpdater {
    public final int kind;
    public final Object delegate;

    public SwitchableDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final StoreState getState() {
        switch(this.kind) {
            case 0:
                final ThreadLocalValueHolder valueHolder = (ThreadLocalValueHolder) this.delegate;
                return valueHolder.state;
            default:
                final ScopedValueHolder action = (ScopedValueHolder) this.delegate;
                return action.state;
        }
    }

    @Override
    public final Object update(final String s, final Function1 function, final ContinuationImpl b) {
        switch(this.kind) {
            case 0:
                // update passes the key, function and continuation through unchanged and returns
                // the holder's result as is.
                return ((ThreadLocalValueHolder) this.delegate).update(s, function, b);
            default:
                return ((ScopedValueHolder) this.delegate).update(s, function, b);
        }
    }
}
