/*
 * Declares JNI calls for the native participant list in two parallel groups, one addressed through
 * PilotParticipantListViewModelNative and one through IPilotParticipantListViewModel, plus a
 * native live-data holder of long values. Both groups register for participant-added and
 * participant-removed events through UnsignedIntSignalCallback objects. Both look up a participant
 * either by an int argument or by a long Dyngate id, and each lookup returns a native address.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IPilotParticipantListViewModelSWIGJNI {
  @SuppressWarnings("unused")
  public static final native void PilotParticipantListViewModelNative_RegisterOnParticipantAdded(long jarg1, PilotParticipantListViewModelNative jarg1_, long jarg2, UnsignedIntSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native void PilotParticipantListViewModelNative_RegisterOnParticipantRemoved(long jarg1, PilotParticipantListViewModelNative jarg1_, long jarg2, UnsignedIntSignalCallback signalCallback_obj);
  @SuppressWarnings("unused")
  public static final native long PilotParticipantListViewModelNative_GetParticipantViewModel(long jarg1, PilotParticipantListViewModelNative jarg1_, int jarg2);
  @SuppressWarnings("unused")
  public static final native long PilotParticipantListViewModelNative_GetParticipantFromDyngateId(long jarg1, PilotParticipantListViewModelNative jarg1_, long jarg2);
  @SuppressWarnings("unused")
  public static final native void delete_PilotParticipantListViewModelNative(long jarg1);
  /**
   * For NativeLiveDataLong, RegisterNative notifies through a payload-free VoidSignalCallback,
   * GetNativeValue reads the value as a long, and delete_NativeLiveDataLong frees the holder.
   */
  public final static native void NativeLiveDataLong_RegisterNative(long jarg1, NativeLiveDataLong jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native long NativeLiveDataLong_GetNativeValue(long jarg1, NativeLiveDataLong jarg1_);
  public final static native void delete_NativeLiveDataLong(long jarg1);
  /**
   * Frees the IPilotParticipantListViewModel object, whereas the other group frees through
   * delete_PilotParticipantListViewModelNative.
   */
  public final static native void delete_IPilotParticipantListViewModel(long jarg1);
  public final static native long IPilotParticipantListViewModel_GetParticipantFromDyngateId(long jarg1, IPilotParticipantListViewModel jarg1_, long jarg2);
  public final static native long IPilotParticipantListViewModel_GetParticipantViewModel(long jarg1, IPilotParticipantListViewModel jarg1_, int jarg2);
  public final static native void IPilotParticipantListViewModel_RegisterOnParticipantAdded(long jarg1, IPilotParticipantListViewModel jarg1_, long jarg2, UnsignedIntSignalCallback jarg2_);
  public final static native void IPilotParticipantListViewModel_RegisterOnParticipantRemoved(long jarg1, IPilotParticipantListViewModel jarg1_, long jarg2, UnsignedIntSignalCallback jarg2_);
}
