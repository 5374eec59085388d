/*
 * Native entry points for MessageBoxSignalCallback: pointer upcast, destructor and the call that
 * delivers an item.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public class MessageBoxSignalCallbackSWIGJNI {
  public static final native long MessageBoxSignalCallback_SWIGUpcast(long cPtr);
  
  public static final native void delete_MessageBoxSignalCallback(long cPtr);
  
  public static final native void MessageBoxSignalCallback_OnCallback(long cPtr, MessageBoxSignalCallback self, long dataPtr, MessageBoxData data);
}
