package app.core

import com.ixnevan.pilot.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's effects keyed on a launcher screen, one class told apart by kind. Kinds 0 (home,
 * once it shows) and 1 (home with a session request configuration, once it shows): ask for the
 * notification permission, which calls and a request's answer need.
 */
class MainActivityScopedCallback(private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> MainActivity.askForNotificationPermission(activity)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
