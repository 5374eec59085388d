/*
 * JNI entry points that create, read and free the native attachment behind Attachment, each
 * addressed by a raw pointer.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class AttachmentSWIGJNI {
  public static final native String Attachment_id_get(long cPtr, Attachment attachment);

  public static final native String Attachment_name_get(long cPtr, Attachment attachment);

  public static final native void delete_Attachment(long cPtr);

  public static final native long new_Attachment(String id, String name);
}
