/*
 * A Renderable that only holds the ClientEntry it was built with.
 */
package app.core;

public final class WrappedSource implements Renderable {
    public final ClientEntry delegate;

    public WrappedSource(ClientEntry delegate) {
        this.delegate = delegate;
    }
}
