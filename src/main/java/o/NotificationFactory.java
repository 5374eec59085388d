/*
 * Builds a notification for one channel that opens the given intent's activity when tapped. The
 * tap goes through a pending intent made here. The flags on that pending intent decide how
 * repeated calls with the same request code behave.
 */
package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/** A session notification that opens intent's activity, as the main version's session window builds its own. */
public final class NotificationFactory {
    private NotificationFactory() {
    }

    public static Notification create(Context context, String title, int icon, boolean ongoing, Intent intent,
                                      int requestCode, NotificationChannelType channel) {
        // FLAG_CANCEL_CURRENT cancels any pending intent already held for this request code and a
        // matching intent, and makes a new one, so the latest intent's extras are the ones
        // delivered. FLAG_IMMUTABLE keeps the sender from filling in the intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The builder is given the enum's channel id string, so the channel must be created under
        // that same id.
        return new NotificationCompat.Builder(context, channel.channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .build();
    }
}
