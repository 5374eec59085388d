/*
 * Android service that puts a session notification into the foreground when it is started with the
 * START action extra, and stays until it is destroyed or its task is removed. A companion flag
 * records the foreground state and is shared by every instance in the process. The start and stop
 * helpers read it to skip redundant calls. While running, unless the instant-app extra is set, it
 * keeps one ForegroundNotificationController attached and detaches it on destroy or task removal.
 */
package com.ixnevan.pilotcommonlib.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import core.ForegroundAction
import core.ForegroundNotificationController
import core.Logger
import core.NotificationChannelId
import core.PilotNotificationFactory

/**
 * Foreground service running during an existing session.
 */
class SessionForegroundService : Service() {

    private var notificationController: ForegroundNotificationController? = null

    companion object {
        private const val LOG_TAG = "SessionForegroundService"
        /**
         * Set only in onStartCommand when the START action arrives; cleared in onDestroy and
         * onTaskRemoved.
         */
        private var isForeground = false
    }

    fun isInForeground(): Boolean = isForeground

    /**
     * ContextCompat picks the right start call for the platform. The intent must carry the
     * notification extra that onStartCommand reads.
     */
    fun startForegroundService(context: Context, foregroundService: Intent) {
        if (!isForeground) {
            ContextCompat.startForegroundService(context, foregroundService)
            Logger.log(LOG_TAG, "start ForegroundService")
        }
    }

    fun stopForegroundService(context: Context) {
        if (isForeground) {
            val intent = Intent(context, SessionForegroundService::class.java)
            context.stopService(intent)
            Logger.log(LOG_TAG, "stop ForegroundService")
        }
    }

    override fun onBind(intent: Intent?) = null

    override fun onDestroy() {
        super.onDestroy()
        isForeground = false
        detachNotificationController()
    }

    /**
     * The notification extra is required, because a missing one throws at the non-null assertion.
     * Only the START action promotes the service to the foreground; any other value leaves it
     * running in the background. START_NOT_STICKY means the system does not recreate the service
     * after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (!intent.getBooleanExtra("com.ixnevan.pilot.extra.IS_INSTANT_APP", false)) {
            attachNotificationController()
        }
        val notification: Notification =
            intent.getParcelableExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION")!!
        val textNotificationForegroundAction =
            intent.getStringExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND")
        if (textNotificationForegroundAction == ForegroundAction.START.name) {
            isForeground = true
            startForeground(13, notification)
        }
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        isForeground = false
        detachNotificationController()
        stopSelf()
    }

    /**
     * apply changes the caller's intent in place and replaces any flags it had with
     * FLAG_ACTIVITY_SINGLE_TOP, so tapping the notification reuses an activity already on top
     * instead of stacking a new one.
     */
    fun buildNotification(
        sessionIntent: Intent,
        title: String,
        icon: Int
    ): Notification {
        val contentIntent: Intent = sessionIntent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // 23 is the request code of the session foreground service notification
        return PilotNotificationFactory.buildPilotSessionBigNotification(
            title,
            icon, true,
            contentIntent,
            23,
            NotificationChannelId.SESSION_MESSAGE_NOTIFICATION
        )
    }

    /**
     * Detaching first keeps at most one controller attached when onStartCommand runs more than
     * once.
     */
    private fun attachNotificationController() {
        detachNotificationController()
        val controller = ForegroundNotificationController(this).apply {
            notificationController = this
        }
        ForegroundNotificationController.attach(this, controller)
    }

    /**
     * With no controller attached this only clears the field, which ends up null either way.
     */
    private fun detachNotificationController() {
        notificationController
            ?.also { controller ->
                ForegroundNotificationController.detach(this, controller)
            }
        notificationController = null
    }
}
