package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILiveCaptionsViewModelSWIGJNI
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LiveCaptionsViewModelNative
import core.ServiceLocator
import io.sentry.android.core.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow

// The session window's live captions (LiveCaptionsSection in ComposeHelpers.kt).

/** Builds the session's caption view model from the core's live-captions view model; settings requests go to the session's live-captions flow. */
class CaptionViewModelInitializer(private val sessionId: Int, private val factory: d?) : (CreationExtras) -> CaptionViewModel {
    override fun invoke(extras: CreationExtras): CaptionViewModel {
        val component = factory ?: throw UninitializedPropertyAccessException("lateinit property factory has not been initialized")
        val pointer = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLiveCaptionsViewModel(sessionId)
        require(pointer != 0L) { "no live-captions view model for session $sessionId" }
        val native = LiveCaptionsViewModelNative()
        native.ownsNative = true
        native.nativePtr = pointer
        return CaptionViewModel(native, (component.U as ServiceLocator).liveCaptionsFlow)
    }
}

/** The captions' settings button: its icon and click. */
class CaptionsSettingsAction(val icon: Painter, val onClick: () -> Unit)

/**
 * The caption lines (at most maxLines; each layout reports its height and line count) with the
 * settings button beside them. Colours are packed Color values, 0 for the theme's.
 */
@Composable
fun LiveCaptions(
    captions: State<Any?>,
    shown: Boolean,
    @Suppress("UNUSED_PARAMETER") feed: Flow<Any?>,
    maxLines: Int,
    onTextLayout: (Int, Int) -> Unit,
    modifier: Modifier,
    textColor: Long,
    settings: CaptionsSettingsAction,
    backgroundColor: Long,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) {
    if (!shown) return
    Surface(modifier.testTag("live_captions"), color = if (backgroundColor == 0L) Color.Unspecified else Color(backgroundColor.toULong())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                captions.value?.toString() ?: "",
                Modifier.weight(1f).padding(8.dp),
                color = if (textColor == 0L) Color.Unspecified else Color(textColor.toULong()),
                maxLines = maxLines,
                onTextLayout = { onTextLayout(it.size.height, it.lineCount) },
            )
            IconButton(onClick = settings.onClick, modifier = Modifier.testTag("live_captions_settings")) {
                Icon(settings.icon, contentDescription = null)
            }
        }
    }
}

/**
 * The caption view model's jobs (kind): 0 hands a settings request to the session's live-captions
 * flow; 1 runs while the captions show and tells the core whether they are visible.
 */
class LiveCaptionsEffect(
    private val viewModel: CaptionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.settingsRequests.emit(Unit)
            return
        }
        val native = viewModel.nativeViewModel
        ILiveCaptionsViewModelSWIGJNI.LiveCaptionsViewModelNative_UpdateLiveCaptionsState(native.nativePtr, native, true, true)
        try {
            awaitCancellation()
        } finally {
            ILiveCaptionsViewModelSWIGJNI.LiveCaptionsViewModelNative_UpdateLiveCaptionsState(native.nativePtr, native, false, true)
        }
    }
}
