package app.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixnevan.pilot.R

// The session window's permission dialogs and sheets (SessionContent shows them once the session is set up).

/**
 * The camera and microphone the session needs: asked for once when the window shows them (the
 * system's own dialog); each permission's callback runs with its result, the granted ones also
 * when they were granted before.
 */
object PermissionDialogs {
    @JvmStatic
    @Composable
    fun show(onCameraGranted: () -> Unit, onCameraDenied: () -> Unit, onAudioGranted: () -> Unit, onAudioDenied: () -> Unit) {
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.CAMERA] != false) onCameraGranted() else onCameraDenied()
            if (result[Manifest.permission.RECORD_AUDIO] != false) onAudioGranted() else onAudioDenied()
        }
        LaunchedEffect(Unit) {
            val missing = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isEmpty()) {
                onCameraGranted()
                onAudioGranted()
            } else {
                launcher.launch(missing.toTypedArray())
            }
        }
    }
}

/**
 * Asks for storage access (below API 29) so that received files and screenshots can be saved:
 * Allow asks the system; granted runs onGranted, a refusal the system won't ask again runs
 * onDeniedPermanently; Not now dismisses.
 */
object StoragePermissionDialogs {
    @JvmStatic
    @Composable
    fun show(onDeniedPermanently: () -> Unit, onDismiss: () -> Unit, onGranted: () -> Unit) {
        val activity = LocalContext.current as? Activity
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> { onDismiss(); onGranted() }
                activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) -> onDeniedPermanently()
                else -> onDismiss()
            }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(stringResource(R.string.storage_permission_denied_received_files_once)) },
            confirmButton = {
                TextButton(onClick = { launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }) { Text(stringResource(R.string.permission_dialog_allow)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.permission_dialog_cancel)) } }
        )
    }
}

/** The audio routes the session offers, the one in use marked; a choice runs its action (and onSelect) and closes the sheet. */
object SpeakerBottomSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(speakers: List<SpeakerOption>, selectedRouteId: Int, onDismiss: () -> Unit, modifier: Modifier?, onSelect: ((AudioRoute) -> Unit)?) {
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier ?: Modifier) {
            Column(Modifier.padding(bottom = 24.dp)) {
                for (speaker in speakers) {
                    Row(
                        Modifier.fillMaxWidth().clickable { speaker.onClick(); onSelect?.invoke(speaker.route); onDismiss() }.padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = speaker.route.code == selectedRouteId, onClick = null)
                        Text(stringResource(routeName(speaker.route)), Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }

    private fun routeName(route: AudioRoute) = when (route) {
        AudioRoute.MUTED -> R.string.window_audio_route_muted
        AudioRoute.SPEAKER -> R.string.window_audio_route_speaker
        AudioRoute.BLUETOOTH -> R.string.window_audio_route_bluetooth
    }
}

/** Tells the user that the expert records the session; OK closes it. */
object RecordingNoticeDialog {
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.session_recording_title)) },
            text = { Text(stringResource(R.string.session_recording_dialog_text)) },
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } }
        )
    }
}
