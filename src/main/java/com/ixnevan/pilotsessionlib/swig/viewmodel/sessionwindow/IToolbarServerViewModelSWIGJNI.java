/*
 * Declares the JNI entry points for the toolbar view model. It covers queries for text
 * recognition, live captions, session start time, unread files and messages, transcription and
 * microphone state, plus marking messages read and deleting the native object.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import java.math.BigInteger;

public abstract class IToolbarServerViewModelSWIGJNI {
    public final static native long IToolbarServerViewModel_GetClientHasTextRecognitionFeature(
            long nativeObjPtr, IToolbarServerViewModel self);

    public static final native long IToolbarServerViewModel_GetLiveCaptionsAvailable(
            long nativeObjPtr,
            IToolbarServerViewModel self);

    /**
     * The start time comes back as a BigInteger rather than a long. longValue() keeps only the low
     * 64 bits, so any value above Long.MAX_VALUE would turn negative.
     */
    public final static native BigInteger IToolbarServerViewModel_GetSessionStartTimeInMillis(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native long IToolbarServerViewModel_GetUnreadFilesCount(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native long IToolbarServerViewModel_IsTranscriptionRunning(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native void IToolbarServerViewModel_MarkAllMessagesRead(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native long IToolbarServerViewModel_MicMuted(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native long IToolbarServerViewModel_UnreadMessageCount(
            long nativeObjPtr, IToolbarServerViewModel self);

    public final static native void delete_IToolbarServerViewModel(long nativeObjPtr);
}
