/*
 * Enumerates four tool kinds: pointer, arrow, draw and shape.
 */
package app.core;

public enum ToolType {
    POINTER,

    ARROW,

    DRAW,

    SHAPE
}
