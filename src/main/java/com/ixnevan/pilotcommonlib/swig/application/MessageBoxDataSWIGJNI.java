/*
 * Native entry points behind MessageBoxData: a constructor that returns a raw pointer, a
 * destructor, and one field reader per property. Each reader takes the pointer together with the
 * Java wrapper, and passing the wrapper as an argument keeps it reachable for the length of the
 * call.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public class MessageBoxDataSWIGJNI {
  /**
   * Returns the address of the newly built record, which the caller wraps and owns.
   */
  public static final native long new_MessageBoxData(int id, int idType, String captionText, String infoText, String defaultButtonText, String altButtonText, String otherButtonText, String miscButtonText, boolean isModal);
  
  /**
   * MessageBoxData.delete guards this call so it runs at most once per owned record.
   */
  public static final native void delete_MessageBoxData(long cPtr);
  
  public static final native int MessageBoxData_id_get(long cPtr, MessageBoxData self);
  
  public static final native int MessageBoxData_idType_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_captionText_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_infoText_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_defaultButtonText_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_alternateButtonText_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_otherButtonText_get(long cPtr, MessageBoxData self);
  
  public static final native String MessageBoxData_miscButtonText_get(long cPtr, MessageBoxData self);
  
  public static final native boolean MessageBoxData_isModal_get(long cPtr, MessageBoxData self);
}
