/*
 * A JNI wrapper whose static getters call the native backend factory and wrap each returned
 * pointer in a Java object that owns it. Passing true means the native object is freed when that
 * wrapper is deleted. A zero pointer becomes null, except in GetFrontendDispatcher. An instance
 * holds a native pointer and an ownership flag. delete() frees the native object at most once,
 * swigRelease hands ownership to the caller, and finalize falls back to delete().
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvguibackend.ILicensing;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.ClientConnectorAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.IPListClientConnector;

public class BackendFactoryAndroid {
    /**
     * True while this wrapper must free the native object; it is cleared once the object is freed
     * or ownership is handed off.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public BackendFactoryAndroid(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static ClientConnectorAndroid GetClientConnector(SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr trigger) {
        long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetClientConnector__SWIG_0(SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr.getCPtr(trigger));
        if (cPtr == 0) {
            return null;
        }
        // The new wrapper takes ownership, so deleting it frees the native connector.
        return new ClientConnectorAndroid(cPtr, true);
    }

    public static ClientConnectorAndroid GetClientConnector() {
        long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetClientConnector__SWIG_1();
        if (cPtr == 0) {
            return null;
        }
        return new ClientConnectorAndroid(cPtr, true);
    }

    public static IAccountAndroid GetAccount() {
        long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetAccount();
        if (cPtr == 0) {
            return null;
        }
        return new IAccountAndroid(cPtr, true);
    }

    public static SWIGTYPE_p_tvstd__IDispatcherPtr GetFrontendDispatcher() {
        // Unlike the other getters, this one has no zero check, so a wrapper is created even for a
        // zero pointer.
        return new SWIGTYPE_p_tvstd__IDispatcherPtr(BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetFrontendDispatcher(), true);
    }

    public static ILicensing GetLicensing() {
        long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetLicensing();
        if (cPtr == 0) {
            return null;
        }
        return new ILicensing(cPtr, true);
    }

    public static IPListClientConnector GetPartnerlistClientConnector() {
        long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetPartnerlistClientConnector();
        if (cPtr == 0) {
            return null;
        }
        return new IPListClientConnector(cPtr, true);
    }

    public static boolean UseSimpleBackendRoot() {
        return BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_UseSimpleBackendRoot();
    }

    /**
     * Null maps to 0, so an absent object is passed to native code as a null pointer.
     */
    public static long getCPtr(BackendFactoryAndroid backendFactoryAndroid) {
        if (backendFactoryAndroid == null) {
            return 0;
        }
        return backendFactoryAndroid.swigCPtr;
    }

    public static long swigRelease(BackendFactoryAndroid backendFactoryAndroid) {
        if (backendFactoryAndroid == null) {
            return 0;
        }
        // Only a wrapper that owns its native object can give that ownership away.
        if (!backendFactoryAndroid.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
        }
        long cPtr = backendFactoryAndroid.swigCPtr;
        // Clearing ownership first makes delete() only zero the pointer instead of freeing the
        // object, so the caller becomes responsible for freeing it.
        backendFactoryAndroid.swigCMemOwn = false;
        backendFactoryAndroid.delete();
        return cPtr;
    }

    /**
     * The native free runs at most once, because later calls see a zero pointer or a cleared flag.
     * Synchronization keeps concurrent calls, such as finalize racing an explicit delete, from
     * freeing it twice.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                BackendFactoryAndroidSWIGJNI.delete_BackendFactoryAndroid(cPtr);
            }
            // The pointer is zeroed even when not owned, so getCPtr returns 0 afterwards.
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        // Frees the native object at garbage collection if delete() was never called, and does
        // nothing if it already was.
        delete();
    }
}
