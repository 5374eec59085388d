/*
 * JNI calls behind the pilotpresenter ParticipantWithColorSignalCallback: upcasting a derived
 * pointer to its base, dispatching OnCallback with a ParticipantWithColor, and destroying the
 * object by raw pointer.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class ParticipantWithColorSignalCallbackSWIGJNI {
  public final static native long ParticipantWithColorSignalCallback_SWIGUpcast(long jarg1);
  public final static native void ParticipantWithColorSignalCallback_OnCallback(long jarg1, ParticipantWithColorSignalCallback jarg1_, long jarg2, ParticipantWithColor jarg2_);
  public final static native void delete_ParticipantWithColorSignalCallback(long jarg1);
}
