/*
 * Runs an unbound started service that puts a session notification in the foreground and records
 * that fact in a flag shared across the process. onStartCommand requires a Notification under
 * EXTRA_NETWORK_NOTIFICATION and calls startForeground only when EXTRA_NETWORK_FOREGROUND equals
 * NetworkTaskForegroundAction.START.name, attaching a SessionNotifier first unless the intent
 * marks an instant app. onTaskRemoved and onDestroy clear the flag and unregister the notifier.
 * The companion's start and stop helpers read the same flag, so they act only when the service is
 * not, or is, in the foreground.
 */
package com.ixnevan.pilot.common.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import shared.Logging
import shared.NetworkTaskForegroundAction
import shared.NotificationChannelId
import shared.PilotDrawables
import shared.PilotStrings
import shared.SessionNotifier
import shared.TVNotificationManager

class SessionForegroundService : Service() {

    /**
     * Binding is refused, so the service is controlled only through start and stop intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Kept so the same instance can be unregistered later; null whenever no notifier is
     * registered.
     */
    private var notifier: SessionNotifier? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // A missing extra reads as false, so the notifier is attached unless the intent explicitly
        // marks an instant app.
        if (!intent.getBooleanExtra(EXTRA_IS_INSTANT_APP, false)) {
            attachNotifier()
        }

        // The notification extra is mandatory: without it the method throws before reaching any
        // foreground call.
        val notification = intent.getParcelableExtra<Notification>(EXTRA_NETWORK_NOTIFICATION)
            ?: throw NullPointerException("null cannot be cast to non-null type android.app.Notification")
        val foregroundAction = intent.getStringExtra(EXTRA_NETWORK_FOREGROUND)
        // Any other value, including a missing extra, leaves the service started but not in the
        // foreground, with the flag unchanged.
        if (foregroundAction == NetworkTaskForegroundAction.START.name) {
            foregroundStarted = true
            // 13 is the id of the foreground notification
            startForeground(13, notification)
        }
        // With START_NOT_STICKY the system does not restart the service with a null intent after a
        // kill, which the non-null intent parameter depends on.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Cleared before stopSelf so the companion helpers see the service as gone immediately.
        foregroundStarted = false
        detachNotifier()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        foregroundStarted = false
        detachNotifier()
    }

    private fun attachNotifier() {
        // Detaching first keeps at most one notifier registered when onStartCommand runs again on
        // the same instance.
        detachNotifier()
        notifier = SessionNotifier(this).also { SessionNotifier.register(this, it) }
    }

    private fun detachNotifier() {
        notifier?.let {
            SessionNotifier.unregister(this, it)
        }
        notifier = null
    }

    companion object {
        private const val TAG = "SessionForegroundService"

        const val EXTRA_NETWORK_NOTIFICATION = "com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION"
        const val EXTRA_NETWORK_FOREGROUND = "com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND"
        const val EXTRA_IS_INSTANT_APP: String = "com.ixnevan.pilot.extra.IS_INSTANT_APP"

        /**
         * Set only in onStartCommand and cleared in onTaskRemoved and onDestroy.
         */
        private var foregroundStarted = false

        val isForegroundRunning: Boolean
            get() = foregroundStarted

        fun createNotification(context: Context, sessionIntent: Intent): Notification {
            // Replaces every existing flag on the passed intent, which is modified in place.
            sessionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            return TVNotificationManager.buildNotification(
                context.getString(PilotStrings.pilot_session_foreground_notification_title),
                PilotDrawables.ic_launcher_transparent,
                true,
                sessionIntent,
                23,
                NotificationChannelId.SESSION_NOTIFICATION
            )
        }

        fun startForegroundService(context: Context, foregroundService: Intent) {
            // While the flag is set, repeated calls do not start the service again; the flag turns
            // true only once onStartCommand handles a START action.
            if (!foregroundStarted) {
                ContextCompat.startForegroundService(context, foregroundService)
                Logging.logI(TAG, "start ForegroundService")
            }
        }

        fun stopForegroundService(context: Context) {
            // Does nothing while the flag is false, which includes a service that was started
            // without the START action.
            if (foregroundStarted) {
                val serviceIntent = Intent(context, SessionForegroundService::class.java)
                context.stopService(serviceIntent)
                Logging.logI(TAG, "stop ForegroundService")
            }
        }
    }
}
