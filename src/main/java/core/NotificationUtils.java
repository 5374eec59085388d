package core;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.pilot.service.PendingIncomingCallService;

/** Helpers around the incoming-call notification. */
public final class NotificationUtils {
   private NotificationUtils() {
   }

   /**
    * With false, stops the service that holds a pending call in the foreground (if it runs). The
    * service is started with its notification by the code that raises the call.
    */
   public static void setPendingCallService(Context context, boolean pending) {
      if (!pending && PendingIncomingCallService.running) {
         context.stopService(new Intent(context, PendingIncomingCallService.class));
      }
   }
}
