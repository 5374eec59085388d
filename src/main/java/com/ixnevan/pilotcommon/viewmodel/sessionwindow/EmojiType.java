/*
 * Maps six emoji IDs to the int values 0 to 5 in both directions.
 */
package com.ixnevan.pilotcommon.viewmodel.sessionwindow;

public enum EmojiType {
  EmojiID1(0),
  EmojiID2(1),
  EmojiID3(2),
  EmojiID4(3),
  EmojiID5(4),
  EmojiID6(5);

  public final int getValue() { return swigValue; }
  /**
   * Tries a direct index first. For example, fromValue(3) reads swigValues[3], which is EmojiID4
   * with value 3, and returns it at once.
   */
  public static EmojiType fromValue(int value) {
    EmojiType[] swigValues = EmojiType.class.getEnumConstants();
    if (value < swigValues.length && value >= 0 && swigValues[value].swigValue == value)
      return swigValues[value];
    // This scan runs only when the index shortcut misses. It still finds a constant whose value
    // differs from its position.
    for (EmojiType swigValue : swigValues)
      if (swigValue.swigValue == value)
        return swigValue;
    // A value such as 6 or -1 matches no constant and throws here.
    throw new IllegalArgumentException("No enum " + EmojiType.class + " with value " + value);
  }

  private EmojiType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next(swigValue+1);
  }

  public final int swigValue;

  public static class SwigNext {
    public static int next(int value) {
      return value;
    }
  }
}
