package app.core

import com.ixnevan.teamviewerlib.settings.Settings
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The main screen view model's jobs, one class told apart by kind. Kind 28 (the service terms
 * route, SuspendTask 14): whether the custom configuration now named (the custom module config id,
 * else the service terms' config id) has service terms, handed to onResult (MainActivityHandler 4,
 * which loads them from filesDir or leaves the route): the configuration is loaded into filesDir from the
 * configuration server (CustomConfigLoader, SuspendActionRunner kind 4), and its terms count while the
 * server has it and its "<id>_<revision>" is not the one accepted (serviceTermsRevision).
 */
class ViewModelTask(private val model: MainScreenViewModel, private val filesDir: File, private val onResult: (Boolean) -> Unit,
    completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> {
                val configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID).ifEmpty { model.app.serviceTermsConfigId.get() as String }
                val loader = CustomConfigLoader(configId, filesDir.absolutePath)
                val loaded = withContext(Dispatchers.IO, SuspendActionRunner(loader, null, 4) as suspend CoroutineScope.() -> ConfigResult)
                onResult(loaded.status == LoadStatus.Success && "${configId}_${loader.localRevision}" != model.app.serviceTermsRevision.get())
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
