/*
 * Native entry points for CreateTextSignalCallbackImpl, plus the static method that native code
 * calls to deliver a position event.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class CreateTextSignalCallbackImplSWIGJNI {
    public static final native void CreateTextSignalCallbackImpl_PerformCallback(long j, CreateTextSignalCallbackImpl createTextSignalCallbackImpl, long j2, TextPosition textPosition);

    public static final native long CreateTextSignalCallbackImpl_SWIGUpcast(long j);

    public static final native void CreateTextSignalCallbackImpl_change_ownership(CreateTextSignalCallbackImpl createTextSignalCallbackImpl, long j, boolean z);

    public static final native void CreateTextSignalCallbackImpl_director_connect(CreateTextSignalCallbackImpl createTextSignalCallbackImpl, long j, boolean z, boolean z2);

    public static final native void delete_CreateTextSignalCallbackImpl(long j);

    public static final native long new_CreateTextSignalCallbackImpl();

    private static final native void swig_module_init();

    static {
        // Runs when the class initializes, before any of its methods are used.
        swig_module_init();
    }

    public static void SwigDirector_CreateTextSignalCallbackImpl_PerformCallback(CreateTextSignalCallbackImpl createTextSignalCallbackImpl, long j) {
        // Wraps the raw pointer in a TextPosition with false as the second argument, the flag
        // EmojiDescription stores as swigCMemOwn, and passes it to PerformCallback.
        createTextSignalCallbackImpl.PerformCallback(new TextPosition(j, false));
    }
}
