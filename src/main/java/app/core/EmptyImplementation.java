package app.core;

/**
 * A marker implementation with no members, so it adds no behaviour of its own.
 */
public final class EmptyImplementation implements ImplementationMarker {
}
