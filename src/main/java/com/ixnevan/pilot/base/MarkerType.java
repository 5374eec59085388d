/*
 * Lists the marker kinds, each with an int value chained from the one before, so Arrow is 0 and
 * Text is 5. fromValue maps an int back to its constant.
 */
package com.ixnevan.pilot.base;

public enum MarkerType
{
  Arrow(0),
  FreeHand(IntIdentity.identity(MarkerType.Arrow.value + 1)),
  FadingArrow(IntIdentity.identity(MarkerType.FreeHand.value + 1)),
  FadingFreeHand(IntIdentity.identity(MarkerType.FadingArrow.value + 1)),
  Emoji(IntIdentity.identity(MarkerType.FadingFreeHand.value + 1)),
  Text(IntIdentity.identity(MarkerType.Emoji.value + 1));
  
  public final int value;
  
  private MarkerType(int value) {
    this.value = value;
  }
  
  public static MarkerType fromValue(int value) {
    MarkerType[] types = (MarkerType[])MarkerType.class.getEnumConstants();
    // Values currently equal positions, so a direct index is tried first. For example, 3 returns
    // FadingFreeHand. The bounds test keeps -1 or 6 from indexing out of range.
    if ((value < types.length) && (value >= 0) && (types[value].value == value)) {
      return types[value];
    }
    // A linear scan covers any constant whose value differs from its position.
    int count = types.length;
    int index = 0;
    while (index < count) {
      MarkerType type = types[index];
      if (type.value == value) {
        return type;
      }
      index += 1;
    }
    // Unknown values throw rather than return null.
    throw new IllegalArgumentException("No enum " + MarkerType.class + " with value " + value);
  }
  
  public final int getValue() {
    return value;
  }
  
  // Returns its argument unchanged.
  public static class IntIdentity {
    public static int identity(int value) {
      return value;
    }
  }
}
