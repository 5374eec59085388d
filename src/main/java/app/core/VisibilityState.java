/*
 * Three states, declared in the order PreEnter, Visible, PostExit.
 */
package app.core;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
