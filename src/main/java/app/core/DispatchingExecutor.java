/*
 * Which path execute takes is fixed by the constructor used. The supplied-service path wraps each
 * command in an ExecutorRunnable before handing it on.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Führt Aufgaben entweder auf einem eigenen Einzel-Thread-Executor oder über einen übergebenen Executor aus.
 */
public final class DispatchingExecutor implements Executor {

    /**
     * Volatile, so a value written by one thread is seen by other threads without locking.
     */
    public static volatile DispatchingExecutor defaultInstance;

    public final Executor delegate;

    /**
     * 0 when the delegate is the owned single-thread executor, 1 when it was supplied; any
     * non-zero mode takes the wrapping path.
     */
    public final int mode;

    public DispatchingExecutor(ExecutorService delegate) {
        mode = 1;
        this.delegate = delegate;
    }

    public DispatchingExecutor() {
        mode = 0;
        delegate = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0: {
                ((ExecutorService) delegate).execute(command);
                break;
            }
            default: {
                Runnable delegateRunnable = new ExecutorRunnable(command, 0);
                delegate.execute(delegateRunnable);
                break;
            }
        }
    }

}
