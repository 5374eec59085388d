/*
 * Keeps a session alive as a foreground service that puts the device's audio into communication
 * mode and routes it to the speaker or not, as the shared speakerOn flag says. It can also watch
 * Bluetooth, and it applies speakerOn again whenever Bluetooth disconnects. Callers go through the
 * companion's startService and stopService, which check the shared isRunning flag. The starting
 * intent must carry a Notification extra, and only a foreground extra of "START" promotes the
 * service and sets isRunning.
 */
package com.ixnevan.arappscommonlib.service

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.os.Parcelable
import o.AudioRouter
import o.BluetoothMonitor
import o.Logger
import o.NotificationChannelType
import o.NotificationFactory
import androidx.core.content.ContextCompat as ServiceLauncher

class SessionForegroundService : Service() {

    /**
     * Resolved on the first getAudioManager call; stays null if the system returns no audio
     * service.
     */
    private val audioManagerLazy: Lazy<AudioManager?> = lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }
    private var bluetoothManager: BluetoothMonitor? = null

    fun getAudioManager(): AudioManager? {
        return audioManagerLazy.value
    }

    fun startBluetoothMonitor() {
        // Unregisters any earlier monitor first, so repeated calls never leave two registered.
        stopBluetoothMonitor()
        bluetoothManager = BluetoothMonitor(this, ::onBluetoothDisconnected)
        bluetoothManager?.register(this)
    }

    private fun onBluetoothDisconnected() {
        // Routing is set again from the companion's speakerOn after a Bluetooth device drops.
        getAudioManager()?.let { audioManager ->
            AudioRouter.setSpeakerOn(audioManager, speakerOn)
        }
    }

    fun stopBluetoothMonitor() {
        bluetoothManager?.unregister(this)
        bluetoothManager = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing isRunning lets a later startService call launch the service again.
        isRunning = false
        instance = null
        stopBluetoothMonitor()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        instance = this
        getAudioManager()?.let { audioManager ->
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            AudioRouter.setSpeakerOn(audioManager, speakerOn)
        }
        // A missing extra reads as false, so the monitor only starts when startService asked for
        // it.
        if (intent.getBooleanExtra(EXTRA_START_BT, false)) {
            startBluetoothMonitor()
        }
        // Both branches throw if the Notification extra is absent.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                EXTRA_NETWORK_NOTIFICATION,
                Notification::class.java
            )!!
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_NETWORK_NOTIFICATION) as Notification
        }
        // Any other or missing value leaves the service unpromoted and isRunning false.
        when (intent.getStringExtra(EXTRA_NETWORK_FOREGROUND)) {
            "START" -> {
                isRunning = true
                startForeground(ONGOING_NOTIFICATION_ID, notification)
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Swiping the task away stops monitoring and the service itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        isRunning = false
        stopBluetoothMonitor()
        stopSelf()
    }

    companion object {
        private const val EXTRA_START_BT = "EXTRA_START_BT"
        private const val EXTRA_NETWORK_NOTIFICATION = "com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION"
        private const val EXTRA_NETWORK_FOREGROUND = "com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND"
        private const val ONGOING_NOTIFICATION_ID = 13
        var isRunning: Boolean = false
            private set
        var instance: SessionForegroundService? = null
            private set
        /**
         * Read only at each start command and on Bluetooth disconnect; changing it alone does not
         * reroute audio.
         */
        var speakerOn: Boolean = true

        fun startService(context: Context, intent: Intent, startBluetoothMonitor: Boolean) {
            // While running, further calls are ignored, including their Bluetooth flag.
            if (!isRunning) {
                intent.putExtra(EXTRA_START_BT, startBluetoothMonitor)
                ServiceLauncher.startForegroundService(context, intent)
                Logger.log("SessionForegroundService", "start ForegroundService")
            }
        }

        fun stopService(context: Context) {
            if (isRunning) {
                context.stopService(Intent(context, SessionForegroundService::class.java))
                Logger.log("SessionForegroundService", "stop ForegroundService")
            }
        }

        fun buildNotification(sessionIntent: Intent, context: Context, title: String, num: Int): Notification {
            // Replaces every flag already on the caller's intent with FLAG_ACTIVITY_SINGLE_TOP.
            sessionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            return NotificationFactory.create(context, title, num, true, sessionIntent, 23, NotificationChannelType.SESSION_MESSAGE_NOTIFICATION)
        }
    }
}
