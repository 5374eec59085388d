/*
 * Native entry points that AttachTextSignalCallback uses to fire the callback, upcast its pointer
 * and free its native object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class AttachTextSignalCallbackSWIGJNI {
    public static final native void AttachTextSignalCallback_OnCallback(long j, AttachTextSignalCallback attachTextSignalCallback, long j2, TextDescription textDescription);

    public static final native long AttachTextSignalCallback_SWIGUpcast(long j);

    public static final native void delete_AttachTextSignalCallback(long j);
}
