/*
 * An AnimationHandle that is already finished. It only keeps the ConnectionHandle it was given,
 * returns it from getSpec and reports done, while the parent, first and last accessors and cancel
 * all throw IllegalStateException.
 */
package app.core;

public final class ConnectionPlanStub implements AnimationHandle {
    public final ConnectionHandle route;

    public ConnectionPlanStub(ConnectionHandle route) {
        // Rejects a null route with NullPointerException at construction.
        route.getClass();
        this.route = route;
    }

    @Override
    public final AnimationHandle getParent() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectionHandle getSpec() {
        return route;
    }

    @Override
    public final ConnectResult getFirst() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final ConnectResult getLast() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
