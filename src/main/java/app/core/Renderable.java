/*
 * Marker interface that adds no members beyond those of ScopedMarker.
 */
package app.core;

public interface Renderable extends ScopedMarker {
}
