/*
 * Maps native participant-role integers to Java constants. fromValue tries the integer as a
 * position in the constant array, then scans every constant, and returns null after logging when
 * nothing matches.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;


public enum ParticipantRole
{
  Undefined(0),
  Presenter(1),
  Expert(2),
  Viewer(3),
  GuestSupporter(4);
  
  public final int value;
  
  private ParticipantRole(int p_value)
  {
    value = p_value;
  }
  
  public static ParticipantRole fromValue(int p_value)
  {
    ParticipantRole[] values = (ParticipantRole[]) ParticipantRole.class.getEnumConstants();
    // Fast path. For example, 3 indexes Viewer directly because Viewer's value equals its
    // position; the equality check sends any value that doesn't line up to the loop.
    if ((p_value < values.length) && (p_value >= 0) && (values[p_value].value == p_value)) {
    	return values[p_value];
    }
    for (final ParticipantRole value : values) {
      if (value.value == p_value)
      {
        return value;
      }
    }
    android.util.Log.e("swig", "No enum " + ParticipantRole.class + " with value " + p_value);
    return null;
  }
}
