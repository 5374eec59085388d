/*
 * Native entry points for MessageBoxSignalCallbackImpl, plus the static method that native code
 * calls to reach Java. Loading the class runs swig_module_init once.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

public class MessageBoxSignalCallbackImplSWIGJNI {
    public static final native void MessageBoxSignalCallbackImpl_PerformCallback(long selfPtr, MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl, long dataPtr, MessageBoxData messageBoxData);

    public static final native long MessageBoxSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void MessageBoxSignalCallbackImpl_change_ownership(MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl, long cPtr, boolean takeOwnership);

    public static final native void MessageBoxSignalCallbackImpl_director_connect(MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl, long cPtr, boolean firstFlag, boolean secondFlag);

    public static void SwigDirector_MessageBoxSignalCallbackImpl_PerformCallback(MessageBoxSignalCallbackImpl messageBoxSignalCallbackImpl, long dataPtr) {
        // The data pointer is wrapped as not owned, so the wrapper the callback receives never
        // frees the record that native code passed in.
        messageBoxSignalCallbackImpl.PerformCallback(new MessageBoxData(dataPtr, false));
    }

    public static final native void delete_MessageBoxSignalCallbackImpl(long cPtr);

    public static final native long new_MessageBoxSignalCallbackImpl();

    private static final native void swig_module_init();

    static {
        // Runs once when the class is loaded, before any method here is called.
        swig_module_init();
    }
}
