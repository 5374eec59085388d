package core;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixnevan.pilot.R;

import com.ixnevan.pilot.service.PendingIncomingCallService;

/** Helpers around the incoming-call notification. */
public final class NotificationUtils {
   private NotificationUtils() {
   }

   /**
    * Creates the channels the app posts on (Android 8+ drops a notification on a missing channel):
    * incoming calls (high importance: it rings), the session's and the wake-up call's, and the
    * data transfer's.
    */
   public static void createNotificationChannels(Context context) {
      NotificationManagerCompat manager = NotificationManagerCompat.from(context);
      manager.createNotificationChannel(new NotificationChannelCompat.Builder("TV_INCOMING_SESSION_NOTIFICATION",
              NotificationManagerCompat.IMPORTANCE_HIGH).setName(context.getString(R.string.notification_channel_incoming_session)).build());
      manager.createNotificationChannel(new NotificationChannelCompat.Builder("TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL",
              NotificationManagerCompat.IMPORTANCE_LOW).setName(context.getString(R.string.notification_channel_session)).build());
      manager.createNotificationChannel(new NotificationChannelCompat.Builder("TV_DATA_TRANSFER_NOTIFICATION",
              NotificationManagerCompat.IMPORTANCE_LOW).setName(context.getString(R.string.notification_channel_data_transfer)).build());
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
