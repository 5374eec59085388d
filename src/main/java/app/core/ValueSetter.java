/*
 * A LayoutNode2 that can also receive a value through setValue.
 */
package app.core;

public interface ValueSetter extends LayoutNode2 {
  void setValue(Object value);
}
