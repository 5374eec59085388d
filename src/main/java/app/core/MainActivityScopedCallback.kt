package app.core

import com.ixnevan.pilot.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's effects keyed on a launcher screen, one class told apart by kind. Kind 1 (home
 * with a session request configuration, once it shows): asks for the notification permission,
 * which a request's answer needs.
 */
class MainActivityScopedCallback(private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> MainActivity.askForNotificationPermission(activity)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
