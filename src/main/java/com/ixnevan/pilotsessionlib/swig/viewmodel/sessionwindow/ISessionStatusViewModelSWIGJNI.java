/*
 * Declares the JNI entry points ISessionStatusViewModel uses: a query for whether any sessions
 * exist, registration of a session-end callback, and deletion of the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ISessionStatusViewModelSWIGJNI {

    public final static native boolean ISessionStatusViewModel_HasAnySessions(
            long nativeObjPtr, ISessionStatusViewModel self);

    public final static native void ISessionStatusViewModel_RegisterForSessionEnd
            (long nativeObjPtr,
            ISessionStatusViewModel self,
            long callbackCPtr,
            VoidSignalCallback cb);

    public final static native void delete_ISessionStatusViewModel(long nativeObjPtr);

}
