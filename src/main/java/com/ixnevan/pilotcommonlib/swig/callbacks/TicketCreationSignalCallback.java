/*
 * Java handle for a native ticket-creation signal callback. The constructor stores the derived
 * pointer and passes an upcast pointer to SignalCallbackBase. OnCallback forwards ticket details
 * to the native side. delete frees the derived object and then runs the base class's delete.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

public class TicketCreationSignalCallback extends SignalCallbackBase
{
    /**
     * Derived native pointer, separate from the upcast pointer in the base class.
     */
    private transient long swigCPtr;

    public TicketCreationSignalCallback(long cPtr, boolean memoryOwn)
    {
        // The base class receives the pointer converted to its own native type.
        super(TicketCreationSignalCallbackSWIGJNI.TicketCreationSignalCallback_SWIGUpcast(cPtr), memoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(TicketCreationSignalCallback obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(TicketCreationSignalCallback obj)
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

    public void OnCallback(TicketCreationTicketDetails result)
    {
        // Sends both the raw details pointer and the Java object; null details are sent as pointer
        // 0.
        TicketCreationSignalCallbackSWIGJNI.TicketCreationSignalCallback_OnCallback(swigCPtr, this, TicketCreationTicketDetails.getCPtr(result), result);
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                TicketCreationSignalCallbackSWIGJNI.delete_TicketCreationSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs after the derived pointer is cleared, keeping derived-then-base order.
        super.delete();
    }

    @Override
    public void finalize()
    {
        delete();
    }
}
