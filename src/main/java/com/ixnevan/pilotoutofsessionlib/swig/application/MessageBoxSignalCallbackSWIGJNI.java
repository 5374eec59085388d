package com.ixnevan.pilotoutofsessionlib.swig.application;

/**
 * Native entry points for MessageBoxSignalCallback: a direct OnCallback call, the pointer upcast
 * used by its constructor, and delete.
 */
public class MessageBoxSignalCallbackSWIGJNI {
    public static final native void MessageBoxSignalCallback_OnCallback(long selfPtr, MessageBoxSignalCallback messageBoxSignalCallback, long dataPtr, MessageBoxData messageBoxData);

    public static final native long MessageBoxSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_MessageBoxSignalCallback(long cPtr);
}
