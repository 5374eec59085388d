/*
 * JNI accessors behind ParticipantWithColor. They read and write the participant id and the colour
 * through the object's pointer, and they create and free the native object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Color crosses as its integer swigValue. The pointer from the constructor is freed through
 * delete_ParticipantWithColor.
 */
public class ParticipantWithColorSWIGJNI {
  public final static native long ParticipantWithColor_participantId_get(long jarg1, ParticipantWithColor jarg1_);
  public final static native int ParticipantWithColor_color_get(long jarg1, ParticipantWithColor jarg1_);
  /**
   * Setters write straight into the native object. The wrapper passed alongside keeps the Java
   * object reachable during the call.
   */
  public final static native void ParticipantWithColor_participantId_set(long jarg1, ParticipantWithColor jarg1_, long jarg2);
  public final static native void ParticipantWithColor_color_set(long jarg1, ParticipantWithColor jarg1_, int jarg2);
  /**
   * Returns the address of a new native object built from the given id and colour value.
   */
  public final static native long new_ParticipantWithColor(long jarg1, int jarg2);
  public final static native void delete_ParticipantWithColor(long jarg1);
}
