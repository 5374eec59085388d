package app.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The app's notifications (manager) in a context. */
public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
