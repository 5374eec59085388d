/*
 * Maps the native marker type numbers 0 to 6 to Java constants and back. getValue returns a
 * constant's number and fromValue finds the constant for a number.
 */
package com.ixnevan.pilotbaselib.swig;

public enum MarkerTypeNative {
  Arrow(0),
  FreeHand(1),
  FadingArrow(2),
  FadingFreeHand(3),
  Emoji(4),
  Text(5),
  Gif(6);

  private MarkerTypeNative(int value) {
    this.value = value;
    NextValue.set(value + 1);
  }
  public static MarkerTypeNative fromValue(int value) {
    final MarkerTypeNative[] values = MarkerTypeNative.class.getEnumConstants();
    // This is a fast path. The values run 0 to 6 in declaration order, so the array index equals
    // the value: fromValue(3) returns values[3], FadingFreeHand. A number outside that range, such
    // as 7 or -1, falls through the scan and throws.
    if (value < values.length && value >= 0 && values[value].value == value)
      return values[value];
    for (final MarkerTypeNative item : values)
      if (item.value == value)
        return item;
    throw new IllegalArgumentException(
      "No enum " + MarkerTypeNative.class + " with value "
      + value);
  }
  public final int getValue() {
    return value;
  }
  public final int value;

  /** Receives the value following a constant's value; the result is not stored. */
  public static class NextValue {
    public static int set(int next) {
      return next;
    }
  }
}
