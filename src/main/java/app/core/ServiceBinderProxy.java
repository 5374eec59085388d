/*
 * Wraps a raw IBinder so it can be passed as both a BinderInterface and an IInterface; asBinder
 * returns the wrapped binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements BinderInterface, IInterface {
   public final IBinder binder;

   public ServiceBinderProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
