/*
 * Native entry points that CreateTextSignalCallback uses to fire the callback, upcast its pointer
 * and free its native object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class CreateTextSignalCallbackSWIGJNI {
    public static final native void CreateTextSignalCallback_OnCallback(long j, CreateTextSignalCallback createTextSignalCallback, long j2, TextPosition textPosition);

    public static final native long CreateTextSignalCallback_SWIGUpcast(long j);

    public static final native void delete_CreateTextSignalCallback(long j);
}
