/*
 * Continuation wrapper that pairs a delegate continuation with a Pipeline, which it reports as its
 * context. Resumption goes straight to the delegate. The caller-frame lookup returns the delegate
 * when that delegate is itself a CallerFrame, and null otherwise.
 */
package app.core;

import kotlin.coroutines.Continuation;
public final class DelegatingContinuation2 implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final Pipeline context;

    public DelegatingContinuation2(Continuation continuation, Pipeline pipeline) {
        this.delegate = continuation;
        this.context = pipeline;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final Pipeline getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
