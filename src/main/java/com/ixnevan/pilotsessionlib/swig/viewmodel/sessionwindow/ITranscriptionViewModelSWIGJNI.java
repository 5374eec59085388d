/*
 * Declares JNI entry points for the transcription view model: whether transcription runs,
 * registering StringSignalCallbacks for remote start and stop, stopping transcription, and
 * deleting the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.StringSignalCallback;

public abstract class ITranscriptionViewModelSWIGJNI {

    public final static native long ITranscriptionViewModel_IsTranscriptionRunning(
            long nativeObjPtr, ITranscriptionViewModel self);

    /**
     * Unlike the void callbacks elsewhere in this package, these take a StringSignalCallback, so
     * each notice carries a string from native code.
     */
    public final static native void ITranscriptionViewModel_RegisterForTranscriptionStartedByRemote
            (long nativeObjPtr,
            ITranscriptionViewModel self,
            long callbackCPtr,
            StringSignalCallback cb);

    public final static native void ITranscriptionViewModel_RegisterForTranscriptionStoppedByRemote
            (long nativeObjPtr,
            ITranscriptionViewModel self,
            long callbackCPtr,
            StringSignalCallback cb);

    public final static native boolean ITranscriptionViewModel_StopTranscription(
            long nativeObjPtr, ITranscriptionViewModel self);

    public final static native void delete_ITranscriptionViewModel(long nativeObjPtr);
}
