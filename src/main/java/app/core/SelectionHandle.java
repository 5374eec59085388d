/*
 * Three handle kinds, Cursor, SelectionStart and SelectionEnd, with ordinals 0 to 2.
 */
package app.core;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
