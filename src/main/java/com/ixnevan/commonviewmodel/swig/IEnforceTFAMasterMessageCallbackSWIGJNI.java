/*
 * Native calls of the IEnforceTFAMasterMessageCallback interface and of
 * EnforceTFAMasterMessageData, which is built from four strings and read back one field at a time.
 */
package com.ixnevan.commonviewmodel.swig;

public class IEnforceTFAMasterMessageCallbackSWIGJNI {
  public final static native long IEnforceTFAMasterMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IEnforceTFAMasterMessageCallback(long jarg1);
  public final static native void delete_EnforceTFAMasterMessageData(long jarg1);
  /**
   * Each getter takes the data's address and its wrapper, and returns a Java string.
   */
  public final static native String EnforceTFAMasterMessageData_caption_get(long jarg1, EnforceTFAMasterMessageData jarg1_);
  public final static native String EnforceTFAMasterMessageData_message_get(long jarg1, EnforceTFAMasterMessageData jarg1_);
  public final static native String EnforceTFAMasterMessageData_title_get(long jarg1, EnforceTFAMasterMessageData jarg1_);
  public final static native String EnforceTFAMasterMessageData_url_get(long jarg1, EnforceTFAMasterMessageData jarg1_);
  /**
   * Returns the address of the new data; delete_EnforceTFAMasterMessageData frees it.
   */
  public final static native long new_EnforceTFAMasterMessageData(String jarg1, String jarg2, String jarg3, String jarg4);
}
