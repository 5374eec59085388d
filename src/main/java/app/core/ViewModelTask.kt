package app.core

import com.ixnevan.teamviewerlib.settings.Settings
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen view model's jobs, one class told apart by kind. Kind 28 (the service terms
 * route, SuspendTask 14): whether the custom configuration now named (the custom module config id,
 * else the service terms' config id) has service terms, handed to onResult (MainActivityHandler 4,
 * which loads them into filesDir or leaves the route). The configuration server, which delivers a
 * configuration with its terms, is not reached here: a configuration counts as one with terms when
 * its id is one the configuration loader takes (seven ASCII letters or digits, CustomConfigLoader).
 */
class ViewModelTask(private val model: MainScreenViewModel, filesDir: File, private val onResult: (Boolean) -> Unit,
    completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> {
                val configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID).ifEmpty { model.app.serviceTermsConfigId.get() as String }
                onResult(Regex("[a-zA-Z0-9]{7}").matches(configId))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
