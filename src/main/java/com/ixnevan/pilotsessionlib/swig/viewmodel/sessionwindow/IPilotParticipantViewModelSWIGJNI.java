/*
 * Declares the JNI entry points behind participant view models: the color and role live-data
 * holders read their current int value and register a VoidSignalCallback for change notices, while
 * ParticipantViewModelNative exposes getters and a delete. Each call takes the raw native pointer
 * together with the Java wrapper it belongs to.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IPilotParticipantViewModelSWIGJNI {

    /**
     * Returns the raw int that NativeLiveDataParticipantColor passes to
     * ParticipantColor.swigToEnum.
     */
    public final static native int NativeLiveDataParticipantColor_GetNativeValue(
            long cptr, NativeLiveDataParticipantColor swigObject);

    public final static native void NativeLiveDataParticipantColor_RegisterNative(
            long cptr,
            NativeLiveDataParticipantColor swigObject,
            long callbackCPtr,
            VoidSignalCallback cb);

    public final static native int NativeLiveDataParticipantRole_GetNativeValue(
            long cptr, NativeLiveDataParticipantRole swigObject);

    public final static native void NativeLiveDataParticipantRole_RegisterNative(
            long cptr,
            NativeLiveDataParticipantRole swigObject,
            long callbackCPtr,
            VoidSignalCallback cb);

    public final static native long ParticipantViewModelNative_GetAccountPictureUrl(
            long nativeObjPtr, ParticipantViewModelNative self);

    public final static native long ParticipantViewModelNative_GetColor(
            long nativeObjPtr, ParticipantViewModelNative self);

    public final static native long ParticipantViewModelNative_GetDyngateId(
            long nativeObjPtr, ParticipantViewModelNative self);

    public final static native long ParticipantViewModelNative_GetName(
            long nativeObjPtr, ParticipantViewModelNative self);

    public final static native long ParticipantViewModelNative_GetRole(
            long nativeObjPtr, ParticipantViewModelNative self);

    /**
     * Frees the native object behind nativeObjPtr, so that pointer is not valid for the getters
     * above afterwards.
     */
    public final static native void delete_ParticipantViewModelNative(long nativeObjPtr);
}
