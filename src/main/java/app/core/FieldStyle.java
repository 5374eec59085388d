/*
 * Lists the two text-field looks, filled and outlined.
 */
package app.core;

public enum FieldStyle {

  Filled,
  Outlined;

  private FieldStyle() {
  }
}
