/*
 * Handles a bound service's binder dying. If binderRef still holds a binder, only an error report
 * is made. Otherwise every pending request is failed with a RemoteException naming the service,
 * the list is cleared, and the connection is reset under the holder's lock.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
   public final BinderHolder holder;

   public BinderDeathHandler(BinderHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void binderDied() {
      BinderHolder binderHolder = this.holder;
      binderHolder.logger.info("reportBinderDeath");
      if (binderHolder.binderRef.get() != null) {
         ErrorReporter2.report();
      } else {
         binderHolder.logger.info("%s : Binder has died.", binderHolder.serviceName);

         for (PendingRequest request : (ArrayList<PendingRequest>)binderHolder.pendingRequests) {
            // String.valueOf turns a null service name into the text null rather than throwing.
            String name = String.valueOf(binderHolder.serviceName);
            RemoteException error = new RemoteException(name.concat(" : Binder has died."));
            CompletionSource source = request.completionSource;
            if (source != null) {
               source.trySetError(error);
            }
         }

         binderHolder.pendingRequests.clear();
         synchronized(binderHolder.lock) {
            binderHolder.resetConnection();
         }
      }
   }
}
