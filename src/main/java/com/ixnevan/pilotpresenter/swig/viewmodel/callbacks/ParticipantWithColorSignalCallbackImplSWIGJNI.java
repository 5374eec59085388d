/*
 * JNI entry points for the pilotpresenter ParticipantWithColorSignalCallbackImpl. They create,
 * upcast and destroy its native object, link that object to a Java instance, and move ownership
 * between Java and native code.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class ParticipantWithColorSignalCallbackImplSWIGJNI {
  public final static native long ParticipantWithColorSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_ParticipantWithColorSignalCallbackImpl(long jarg1);
  /**
   * When take_or_release is true, the Java side takes ownership of the native object at cptr. When
   * it is false, ownership goes back to native code.
   */
  public final static native void ParticipantWithColorSignalCallbackImpl_change_ownership(ParticipantWithColorSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_ParticipantWithColorSignalCallbackImpl();
  public final static native void ParticipantWithColorSignalCallbackImpl_director_connect(ParticipantWithColorSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
}
