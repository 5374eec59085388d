package app.core

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import com.ixnevan.pilot.R
import com.ixnevan.pilot.activity.MainActivity
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.SessionRequestResultCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The launcher's coroutines, each one class told apart by kind as the activity starts them.

/**
 * MainActivity's own jobs. Kind 0: reports each new top route of the back stack (reportScreenView).
 * Kind 1: starts the after-sales ticket screen for each after-sales link the view model hands on.
 * Kind 2 (on resume after an ARCore install): checks ARCore support again.
 */
class MainActivityCoroutine(private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.viewModel
        when (kind) {
            0 -> model.navigator.requestsFlow.collect { activity.reportScreenView(it as ConfigId) }
            1 -> model.requests.collect { link ->
                link as DeepLinkTarget
                val intent = Intent().setClassName(activity, "com.ixnevan.pilot.activity.AfterSalesActivity")
                intent.putExtra("configId", link.configId)
                intent.putExtra("initiatedWithInApp", link.startImmediately)
                activity.startActivity(intent)
            }
            else -> {
                activity.pendingArCoreCheck = false
                val force = activity.appSettings.advancedForceCompatibilityMode.get() as Boolean
                activity.getTutorialViewModel().setArCoreSupported(ArCoreInstallHelper.isArCoreSupported(activity, force))
            }
        }
    }
}

/** Shows the message messageId once (through the activity's message channel). */
class ShowMessageCoroutine(private val activity: MainActivity, private val messageId: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.pendingSessionChannel.send(messageId)
    }
}

/** Kind 1 (after a deep link): hands the route now on top to the navigator's requests again. */
class ViewModelCoroutine(private val model: MainScreenViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val top = model.navigator.stack.lastOrNull() ?: return
        model.navigator.requests.emit(top)
    }
}

/**
 * The main screen's message effects, shown in its snackbar. Kind 0: the core's answers to session
 * requests (failures only). Kind 1: the messages the activity sends (string resource ids).
 */
class LifecycleEffectCoroutine(private val activity: MainActivity, private val snackbar: SnackbarHostState, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            for (code in activity.sessionRequestChannel) {
                val message = when (code as SessionRequestResultCode) {
                    SessionRequestResultCode.Success -> continue
                    SessionRequestResultCode.PartnerNotAvailable -> R.string.session_request_partner_not_available
                    SessionRequestResultCode.ConfigurationNotAvailable -> R.string.session_request_configuration_not_available
                    else -> R.string.session_request_internal_error
                }
                snackbar.showSnackbar(activity.getString(message))
            }
        } else {
            for (messageId in activity.pendingSessionChannel) {
                snackbar.showSnackbar(activity.getString(messageId as Int))
            }
        }
    }
}
