/*
 * Wraps a single RouteStateHolder in a final field fixed at construction.
 */
package app.core;

/** Holds one route's RouteStateHolder. */
public final class StateHolderWrapper {
    public final RouteStateHolder holder;

    public StateHolderWrapper(RouteStateHolder holder) {
        this.holder = holder;
    }
}
