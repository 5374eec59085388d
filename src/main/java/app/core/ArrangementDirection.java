/*
 * Enum with two constants naming a vertical ordering: top-down or bottom-up.
 */
package app.core;

public enum ArrangementDirection {
   TOP_DOWN,
   BOTTOM_UP;
}
