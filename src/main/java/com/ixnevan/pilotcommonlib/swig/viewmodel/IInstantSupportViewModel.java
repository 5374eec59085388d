/*
 * Java side of a native view model for a session code. setSessionCode passes a code in, and
 * startServiceSession and stopServiceSession drive the session. getState and
 * getSessionCodeFormatted read its progress, and registerOnStatusChanged attaches a callback. The
 * state arrives as an int that SessionCodeState.fromValue maps to a constant. Lifetime follows
 * dispose, then release, with finalize as a fallback, and release zeroes nativePtr so only the
 * first call frees the native object.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;

import common.NativeViewModel;

public class IInstantSupportViewModel extends NativeViewModel {
  public transient long nativePtr;
  public transient boolean ownsMemory;

  /**
   * Native session-code states with values 0 to 8, each equal to its ordinal, so fromValue's
   * direct index lookup normally succeeds.
   */
  public enum SessionCodeState {
    Unknown(0),
    ProviderRegistrationFailed(1),
    SessionCodeClosed(2),
    SessionCodeExpired(3),
    SessionCodeInvalid(4),
    SessionCodeStarted(5),
    SessionCodeStarting(6),
    SessionCodeStopping(7),
    SessionCodeStopped(8);
    
    /**
     * The integer the native side uses for this state.
     */
    public final int value;

    // Holds the value following the last declared constant.
    public static class NextValueHolder {
      /**
       * Written by each constructor in declaration order; it is 9 once SessionCodeStopped(8) has
       * been built.
       */
      public static int next;

      public static void setNext(int i) {
        next = i;
      }
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it without
     * affecting other callers.
     */
    public static SessionCodeState[] allStates() {
      return new SessionCodeState[]{Unknown, ProviderRegistrationFailed, SessionCodeClosed, SessionCodeExpired, SessionCodeInvalid, SessionCodeStarted, SessionCodeStarting, SessionCodeStopping, SessionCodeStopped};
    }

    /**
     * 5 gives index 5, SessionCodeStarted, whose value matches. 9 skips the direct lookup, the
     * scan finds no match, and IllegalArgumentException is thrown.
     */
    public static SessionCodeState fromValue(int i) {
      SessionCodeState[] sessionCodeStateArr = (SessionCodeState[]) SessionCodeState.class.getEnumConstants();
      if (i < sessionCodeStateArr.length && i >= 0) {
        SessionCodeState sessionCodeState = sessionCodeStateArr[i];
        if (sessionCodeState.value == i) {
          return sessionCodeState;
        }
      }
      for (SessionCodeState sessionCodeState2 : sessionCodeStateArr) {
        if (sessionCodeState2.value == i) {
          return sessionCodeState2;
        }
      }
      throw new IllegalArgumentException("No enum " + SessionCodeState.class + " with value " + i);
    }

    private SessionCodeState(int i) {
      this.value = i;
      NextValueHolder.setNext(i + 1);
    }
  }

  public IInstantSupportViewModel(long nativePtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    this.nativePtr = nativePtr;
  }

  public void startServiceSession() {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StartServiceSession(this.nativePtr, this);
  }

  public void stopServiceSession() {
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_StopServiceSession(this.nativePtr, this);
  }

  /**
   * Deletes the native object only when this wrapper owns it; the handle is zeroed either way.
   */
  public synchronized void release() {
    long cPtr = this.nativePtr;
    if (cPtr != 0) {
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IInstantSupportViewModelSWIGJNI.delete_IInstantSupportViewModel(cPtr);
      }
      this.nativePtr = 0;
    }
  }

  @Override
  public void finalize() {
    release();
  }

  @Override
  public void dispose() {
    super.dispose();
    release();
  }

  public NativeLiveDataString getSessionCodeFormatted() {
    // The live-data wrapper is built with ownership false, so it never frees the native string
    // holder.
    return new NativeLiveDataString(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetSessionCodeFormatted(this.nativePtr, this), false);
  }

  public SessionCodeState getState() {
    // Throws IllegalArgumentException if native code reports a state outside 0 to 8.
    return SessionCodeState.fromValue(IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_GetState(this.nativePtr, this));
  }

  public void registerOnStatusChanged(IGenericSignalCallback iGenericSignalCallback) {
    // Passes both the callback's handle and the callback object to native code.
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_RegisterOnStatusChanged(this.nativePtr, this, IGenericSignalCallback.getCPtr(iGenericSignalCallback), iGenericSignalCallback);
  }

  public void setSessionCode(String sessionCode) {
    // The Java string is handed to native code unchanged; any validation happens there.
    IInstantSupportViewModelSWIGJNI.IInstantSupportViewModel_SetSessionCode(this.nativePtr, this, sessionCode);
  }
}
