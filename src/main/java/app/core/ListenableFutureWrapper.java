/*
 * Forwards every ListenableResult call to one delegate future. The delegate is either supplied by
 * the caller or, when no argument is given, created by FutureCompleter.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureWrapper implements ListenableResult {

    public final ListenableResult delegate;

    public CompleterHandle listener;

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    public ListenableFutureWrapper(ListenableResult delegate) {
        super();
        // getClass() rejects a null delegate with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;

    }
    public ListenableFutureWrapper() {
        super();
        // Passes this wrapper, while it is still under construction, into the completer through a
        // StateHolder5 tagged 22.
        ListenableResult resultFuture = FutureCompleter.create(new StateHolder5(22, this));

        this.delegate = resultFuture;
    }

    public static ListenableFutureWrapper wrap(ListenableResult delegate) {
        // Returns an existing wrapper as is, so wrapping twice never nests; any other future gets
        // a new wrapper.
        if (delegate instanceof ListenableFutureWrapper) {
            return (ListenableFutureWrapper)delegate;
        } else {
            return new ListenableFutureWrapper(delegate);
        }
    }


    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }
}
