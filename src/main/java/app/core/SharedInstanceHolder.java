/*
 * Holds the single shared instance of this stateless InstanceMarker.
 */
package app.core;

public final class SharedInstanceHolder implements InstanceMarker {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
