/*
 * Four annotation tools: arrow and drawing, each with a fading variant.
 */
package app.core;

public enum ToolMode2 {
    Arrow,
    Drawing,
    FadingArrow,
    FadingDrawing;

    ToolMode2() {
    }
}
