/*
 * Marker interface that adds nothing to StateSource except a distinct type.
 */
package app.core;

public interface SessionStateProvider extends StateSource {
}
