/*
 * Native entry points behind Attachment: a constructor that returns the new record's address, its
 * delete, and one getter per field, each taking the address and the Java wrapper.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class AttachmentSWIGJNI {
  public final static native long new_Attachment(String jarg1, String jarg2, String jarg3);
  public final static native void delete_Attachment(long jarg1);
  public final static native String Attachment_name_get(long jarg1, Attachment jarg1_);
  public final static native String Attachment_mimeType_get(long jarg1, Attachment jarg1_);
  public final static native String Attachment_id_get(long jarg1, Attachment jarg1_);
}
