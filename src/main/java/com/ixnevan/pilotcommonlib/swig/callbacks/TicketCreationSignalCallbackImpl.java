/*
 * Abstract director class that lets Java handle a native ticket-creation signal. Native code calls
 * the static SwigDirector method, which calls PerformCallback and then OnCallback, which a
 * subclass overrides. The no-argument constructor creates the native object and links it to this
 * instance. The ownership methods switch which side frees the native memory.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import common.Logger;

public abstract class TicketCreationSignalCallbackImpl extends TicketCreationSignalCallback
{
    private transient long swigCPtr;

    public TicketCreationSignalCallbackImpl(long cPtr, boolean memoryOwn)
    {
        super(TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_SWIGUpcast(cPtr), memoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TicketCreationSignalCallbackImpl obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(TicketCreationSignalCallbackImpl obj)
    {
        long ptr = 0;

        if (obj != null)
        {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");

            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }

        return ptr;
    }

    /**
     * Logs any throwable under the runtime class's simple name and rethrows it, so the native
     * caller still sees the failure.
     */
    public void PerformCallback(TicketCreationTicketDetails result)
    {
        try {
            OnCallback(result);
        }
        catch (Throwable ex)
        {
            Logger.error(getClass().getSimpleName(), ex);
            throw ex;
        }
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                TicketCreationSignalCallbackImplSWIGJNI.delete_TicketCreationSignalCallbackImpl(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize()
    {
        delete();
    }

    /**
     * Clearing the flag first makes delete zero the pointers without freeing native memory.
     */
    public void swigDirectorDisconnect()
    {
        swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops freeing the native object on delete, and the native side is informed.
     */
    public void swigReleaseOwnership()
    {
        swigCMemOwn = false;
        TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_change_ownership(this, swigCPtr, false);
    }

    /**
     * Java frees the native object again on delete, and the native side is informed.
     */
    public void swigTakeOwnership()
    {
        swigCMemOwn = true;
        TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_change_ownership(this, swigCPtr, true);
    }

    /**
     * The director link uses swigCPtr, so it must follow this(...), which stores that pointer.
     */
    public TicketCreationSignalCallbackImpl()
    {
        this(TicketCreationSignalCallbackImplSWIGJNI.new_TicketCreationSignalCallbackImpl(), true);
        TicketCreationSignalCallbackImplSWIGJNI.TicketCreationSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }
}
