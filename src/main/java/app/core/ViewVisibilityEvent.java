/*
 * Two events: a view appearing and a view disappearing.
 */
package app.core;

public enum ViewVisibilityEvent {
   VIEW_APPEAR,
   VIEW_DISAPPEAR;
}
