/*
 * Holds an IBinder and returns it from asBinder, which exposes the remote object as an IInterface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final IBinder asBinder() {
        return this.remote;
    }
}
