/*
 * Lets a producer finish a future from the outside, either by value or by exception, and lets
 * callers attach listeners. set and setException both pass the result to the completer's delegate,
 * and only when the delegate accepts it do they drop the tag, completer and future references.
 * finalize is the backstop for a handle that is dropped before either call.
 */
package app.core;

import java.util.concurrent.Executor;

public final class CompleterHandle {
    public CompleterFuture completer;
    public ResolvableValueFuture future;
    public boolean isSet;
    public Object tag;

    /**
     * Listeners go to the held future only; once a completion has been accepted that reference is
     * null, so later listeners are silently not added.
     */
    public final void addListener(Runnable runnable, Executor executor) {
        ResolvableValueFuture future = this.future;
        if (future != null) {
            future.addListener(runnable, executor);
        }
    }

    public final boolean set(Object obj) {
        // isSet becomes true even when the delegate rejects the value, so finalize will not touch
        // the future afterwards.
        this.isSet = true;
        CompleterFuture completer = this.completer;
        boolean z = completer != null && completer.delegate.set(obj);
        if (z) {
            this.tag = null;
            this.completer = null;
            this.future = null;
        }
        return z;
    }

    public final boolean setException(Throwable th) {
        // Same flow as set: isSet is marked first, and the references are cleared only when the
        // delegate accepts the exception.
        this.isSet = true;
        CompleterFuture completer = this.completer;
        boolean z = completer != null && completer.delegate.setException(th);
        if (z) {
            this.tag = null;
            this.completer = null;
            this.future = null;
        }
        return z;
    }

    @Override
    public final void finalize() {
        CompleterFuture completer = this.completer;
        // A completer whose delegate is still not done gets an error naming the tag, so anything
        // waiting on it fails instead of hanging.
        if (completer != null && !completer.delegate.isDone()) {
            completer.setError(new CollectedCompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
        }
        // The future is resolved with null only when neither set nor setException was ever called.
        if (!this.isSet) {
            ResolvableFutureBase future = this.future;
            if (future != null) {
                future.set(null);
            }
        }
    }
}
