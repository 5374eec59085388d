@file:JvmName("SessionPanel")

package app.core

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.pilot.R
import kotlinx.coroutines.flow.Flow

/**
 * The session window's main route (ComposeLambda6 kind 1): the session's scene (ArComposables'
 * ArSceneContent: the camera or AR view with the expert's markers, which the session id, AR support,
 * the stats switch, the presenter's resume and pause, the view lock, the sent-text, image and
 * unfreeze callbacks serve, one for one), over it the recording and HD indicators, the toolbar with
 * the leave button, the chat preview, the loading indicator and the session-end dialog.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun show(
    sessionEndDialogVisible: Boolean,
    showSessionEndDialog: () -> Unit,
    dismissSessionEndDialog: () -> Unit,
    confirmSessionEndDialog: () -> Unit,
    isLoading: Boolean,
    sessionId: Int,
    arSessionSupported: Boolean,
    showStats: Boolean,
    onPresenterResume: () -> Unit,
    onPresenterPause: () -> Unit,
    onLockChange: (Boolean) -> Unit,
    onLeave: () -> Unit,
    onTextSent: () -> Unit,
    isRecording: Boolean,
    isHd: Boolean,
    onRecordingClick: () -> Unit,
    onHdClick: () -> Unit,
    toolbarItems: List<*>,
    compact: Boolean,
    chatPreviewVisible: Boolean,
    chatPreviewEvents: Flow<*>,
    messages: List<*>,
    dismissChatPreview: () -> Unit,
    previewListState: LazyListState,
    previewPages: Int,
    onTextLayout: (Int, Int) -> Unit,
    onImageSaved: (Uri) -> Unit,
    onUnfreeze: () -> Unit,
    modifier: Modifier?
) {
    BackHandler(onBack = showSessionEndDialog)
    Box((modifier ?: Modifier).fillMaxSize()) {
        ArComposables.ArSceneContent(sessionId, arSessionSupported, showStats, onPresenterResume, onPresenterPause, onLockChange, onLeave,
            onTextSent, onImageSaved, onUnfreeze, Modifier.fillMaxSize(), null, null, null, null, null, null, null, currentComposer, 0)
        IndicatorRow(isRecording, isHd, onRecordingClick, onHdClick, Modifier.align(Alignment.TopStart))
        if (chatPreviewVisible) {
            ChatPreview(chatPreviewEvents, messages, dismissChatPreview, previewListState, previewPages, onTextLayout,
                Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 72.dp))
        }
        ToolbarRow(toolbarItems, Modifier.align(Alignment.BottomCenter)) {
            Button(onClick = showSessionEndDialog, Modifier.testTag("leave_session")) {
                Text(stringResource(R.string.leave_session))
            }
        }
        if (isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    if (sessionEndDialogVisible) {
        // The session-end dialog (ActionButtonsRow.kt's show), as the shared-screen route shows it.
        show(dismissSessionEndDialog, confirmSessionEndDialog)
    }
}
