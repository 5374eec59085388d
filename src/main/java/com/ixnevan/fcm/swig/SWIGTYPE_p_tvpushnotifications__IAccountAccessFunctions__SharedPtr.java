package com.ixnevan.fcm.swig;

/**
 * Opaque handle of the native account-access functions a push registration is made with. Only the
 * address is held; nothing is freed from here.
 */
public class SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
