/*
 * Emoji kinds, each with a fixed int value from 0 to 5 that fromValue maps back to a constant.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

public enum EmojiType
{
  Heart(0), 
  ThinkingFace(1), 
  ThumbsDown(2), 
  ThumbsUp(3), 
  CheckMark(4), 
  CrossMark(5);

  public final int swigValue() { return this.value; }

  /**
   * Searches all constants for a matching value, so 3 gives ThumbsUp; a value below 0 or above 5
   * falls through both checks and throws IllegalArgumentException.
   */
  public static EmojiType fromValue(int paramInt)
  {
    EmojiType[] arrayOfEmojiType;
    int i = (arrayOfEmojiType = (EmojiType[])EmojiType.class.getEnumConstants()).length; for (int j = 0; j < i; j++) {
      EmojiType localswigValue = arrayOfEmojiType[j];
      if (localswigValue.swigValue() == paramInt) {
        return localswigValue;
      }
    }
    if ((paramInt < EmojiType.class.getEnumConstants().length) && (paramInt >= 0) && (EmojiType.class.getEnumConstants()[paramInt].swigValue() == paramInt)) {
      return EmojiType.class.getEnumConstants()[paramInt];
    }
    throw new IllegalArgumentException("No enum " + EmojiType.class + " with value " + paramInt);
  }

  private EmojiType(int paramInt) {
    this.value = paramInt;
    ValueUtil.identity(paramInt + 1);
  }

  /**
   * Set once in the constructor and returned by swigValue.
   */
  public final int value;

  public static class ValueUtil
  {
    public static int identity(int paramInt) {
      return paramInt;
    }
  }
}
