/*
 * Upcast, delete and OnCallback by address. OnCallback passes the transfer data both as its
 * address (StorageManagerTransferData.getCPtr, zero for null) and as the Java object.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * JNI entry points of the old common view-model module's IStorageManagerTransferDataSignalCallback.
 */
public class ISignalCallbackSWIGJNI {
  public final static native long IStorageManagerTransferDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IStorageManagerTransferDataSignalCallback(long jarg1);
  public final static native void IStorageManagerTransferDataSignalCallback_OnCallback(long jarg1, IStorageManagerTransferDataSignalCallback jarg1_, long jarg2, StorageManagerTransferData jarg2_);
}
