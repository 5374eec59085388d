/*
 * Declares the native entry points that delete native snapshot view-model objects and pass a
 * snapshot-taken result to them; each takes the raw native address first.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class ISnapshotViewModelSWIGJNI {
  public final static native void delete_SnapshotViewModelNative(long jarg1);
  public final static native void SnapshotViewModelNative_OnSnapshotTaken(long jarg1, SnapshotViewModelNative jarg1_, boolean jarg2);
  public final static native void ISnapshotViewModel_OnSnapshotTaken(long jarg1, ISnapshotViewModel jarg1_, boolean jarg2);
  public final static native void delete_ISnapshotViewModel(long jarg1);
}
