/*
 * Adapts a single EventSink to the ObjectSerializer interface. getChildren returns a new
 * one-element array holding that sink on each call. Descriptor lookup and getting or setting
 * values always throw IllegalStateException, so the only working use is reading the child.
 */
package app.core;

public final class ElementWrapper implements ObjectSerializer {
    public final EventSink element;

    public ElementWrapper(final EventSink element) {
        this.element = element;
    }

    @Override
    public final EventSink[] getChildren() {
        return new EventSink[] { this.element };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object getValue(final RouteArguments routeArguments) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void setValue(final NavArgsBuilder navArgsBuilder, final Object o) {
        throw new IllegalStateException("unsupported");
    }
}
