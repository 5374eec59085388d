/*
 * Native entry points for AttachTextSignalCallbackImpl, plus the static method that native code
 * calls to deliver an event.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class AttachTextSignalCallbackImplSWIGJNI {
    public static final native void AttachTextSignalCallbackImpl_PerformCallback(long j, AttachTextSignalCallbackImpl attachTextSignalCallbackImpl, long j2, TextDescription textDescription);

    public static final native long AttachTextSignalCallbackImpl_SWIGUpcast(long j);

    public static final native void AttachTextSignalCallbackImpl_change_ownership(AttachTextSignalCallbackImpl attachTextSignalCallbackImpl, long j, boolean z);

    public static final native void AttachTextSignalCallbackImpl_director_connect(AttachTextSignalCallbackImpl attachTextSignalCallbackImpl, long j, boolean z, boolean z2);

    public static final native void delete_AttachTextSignalCallbackImpl(long j);

    public static final native long new_AttachTextSignalCallbackImpl();

    private static final native void swig_module_init();

    static {
        // Runs when the class initializes, before any of its methods are used.
        swig_module_init();
    }

    public static void SwigDirector_AttachTextSignalCallbackImpl_PerformCallback(AttachTextSignalCallbackImpl attachTextSignalCallbackImpl, long j) {
        // Wraps the raw pointer in a TextDescription with false as the second argument, the flag
        // EmojiDescription stores as swigCMemOwn, and passes it to PerformCallback.
        attachTextSignalCallbackImpl.PerformCallback(new TextDescription(j, false));
    }
}
