package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points for the abstract callback: dispatch, upcast and destruction by raw pointer.
 */
public class ParticipantWithColorSignalCallbackSWIGJNI {
  public final static native void ParticipantWithColorSignalCallback_OnCallback(long jarg1, ParticipantWithColorSignalCallback jarg1_, long jarg2, ParticipantWithColor jarg2_);
  public final static native long ParticipantWithColorSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ParticipantWithColorSignalCallback(long jarg1);
}
