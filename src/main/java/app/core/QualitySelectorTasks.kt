package app.core

import android.content.Context
import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import androidx.lifecycle.asFlow
import com.ixnevan.pilot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/*
 * The effects QualitySelector.collectEvents launches for the session window's snackbars; each
 * collects one source for as long as the window shows the session.
 */

/**
 * Kind 25: BandwidthObserverViewModel's bad-connection flag shows the bandwidth warning
 * (SnackbarEffect's Boolean kind). Kind 26: each language request of PrimaryViewModel opens the
 * language route through the window's route callback (the State of a Function1).
 */
class IndexedTask(
    private val model: Any,
    private val resources: Resources,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> (model as BandwidthObserverViewModel).shouldShowBadConnection.collect(SnackbarEffect(target as SnackbarHostState, resources, 4))
            26 -> {
                val viewModel = model as PrimaryViewModel
                viewModel.thirdSource.asFlow().filterNotNull().collect {
                    // Consumed at once, so a later collection does not open the route again.
                    viewModel.thirdSource.value = null
                    ((target as State<*>).value as (Any?) -> Any?).invoke(SecondaryRoute)
                }
            }
            else -> throw IllegalArgumentException("no snackbar task of kind $kind")
        }
    }
}

/**
 * PrimaryViewModel's snackbars: with resources first, each change of a participant's spoken
 * language (with a Change action that asks for the language route); with the host first, each
 * change of the live-captions mode after the one the window starts with.
 */
class ModelFlowTask private constructor(
    private val model: PrimaryViewModel,
    private val resources: Resources,
    private val host: SnackbarHostState,
    private val languageChanges: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(model: PrimaryViewModel, resources: Resources, host: SnackbarHostState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(model, resources, host, true)

    constructor(model: PrimaryViewModel, host: SnackbarHostState, resources: Resources, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(model, resources, host, false)

    override suspend fun invoke(scope: CoroutineScope) {
        if (languageChanges) {
            model.firstSource.asFlow().filterNotNull().collect { changed ->
                // Consumed at once, so a later collection does not show it again.
                model.firstSource.value = null
                val text = resources.getString(R.string.tv_live_captions_language_changed, changed.participantName, changed.languageName)
                val action = SnackbarAction(resources.getString(R.string.tv_live_captions_change)) { model.chooseLanguage() }
                val message = SnackbarMessage(SnackbarType.Info, text, SnackbarDuration.Long, null, action, null, 0)
                if (host.showSnackbar(message) == SnackbarResult.ActionPerformed) {
                    action.onClick.invoke()
                }
            }
        } else {
            model.secondSource.asFlow().drop(1).filterNotNull().collect { mode ->
                val text = resources.getString(
                    when (mode) {
                        LiveCaptionsMode.LiveCaptions -> R.string.live_captions_on
                        LiveCaptionsMode.LiveCaptionsWithTranslation -> R.string.live_captions_translation_on
                        else -> R.string.live_captions_off
                    }
                )
                host.showSnackbar(SnackbarMessage(SnackbarType.None, text, SnackbarDuration.Short, SnackbarIcon(R.drawable.tv_ic_transcription, 0), null, null, 0))
            }
        }
    }
}

/** Kind 6: each new route of the window dismisses the snackbar shown over the previous one. */
class ContextFlowTask(
    private val routes: Flow<*>,
    private val host: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 6) throw IllegalArgumentException("no route task of kind $kind")
        routes.collect { host.currentSnackbarData?.dismiss() }
    }
}

/**
 * Kind 5: each live-captions request of the window goes to the live-captions view model, which
 * asks for the language first or opens the captions sheet (CoroutineActionDispatcher kind 9).
 */
class ResultFlowTask(
    private val requests: Flow<*>,
    @Suppress("UNUSED_PARAMETER") host: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    private val viewModel: LiveCaptionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 5) throw IllegalArgumentException("no live-captions task of kind $kind")
        requests.collect(CoroutineActionDispatcher(9, viewModel) as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}
