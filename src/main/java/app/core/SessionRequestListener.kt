package app.core

import com.ixnevan.pilot.activity.MainActivity
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCode
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCodeSignalCallbackImpl

/**
 * The core's answer to a session request: the result code goes to the activity's request channel,
 * where the main screen's effect (LifecycleEffectCoroutine 0) shows it.
 */
class SessionRequestListener(@JvmField val activity: MainActivity) : SessionRequestResultCodeSignalCallbackImpl() {
    override fun OnCallback(code: SessionRequestResultCode?) {
        Platform.logInfo("MainActivity", "Session request result $code")
        activity.sessionRequestChannel.trySend(code ?: return)
    }
}
