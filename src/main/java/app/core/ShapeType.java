/*
 * Names the shape kinds, NONE for no shape, then circle, oval, square, rectangle and line.
 */
package app.core;

public enum ShapeType {
   NONE,
   CIRCLE,
   OVAL,
   SQUARE,
   RECTANGLE,
   LINE;
}
