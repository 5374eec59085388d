/*
 * Two-value mode enum: DRAWING, declared first, then NONE.
 */
package app.core;

public enum DrawMode {
    DRAWING,
    NONE;

    private DrawMode() {
    }
}
