/*
 * Three constants, declared in the order Focused, UnfocusedEmpty, UnfocusedNotEmpty, which fixes
 * their ordinal values.
 */
package app.core;

public enum FocusState2 {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    FocusState2() {
    }

}
