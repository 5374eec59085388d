/*
 * Adds no members of its own; it only extends ActionCallback2 as a distinct type.
 */
package app.core;

public interface LayoutNodeMarker extends ActionCallback2 {
}
