/*
 * Declares a single query, isActive, for types that expose an active flag.
 */
package app.core;

public interface Checkable {
    boolean isActive();
}
