@file:JvmName("PermissionPromptHost")

package app.core

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ixnevan.pilot.R

/** One runtime permission to ask for, the text shown after a first refusal, and what each answer does. */
class PermissionPrompt(
    val permission: String,
    val deniedOnceText: String,
    val onAccepted: () -> Unit,
    val onDeclined: () -> Unit,
)

/**
 * Requests the prompts' permissions once (again when the window resumes, where the platform cancelled
 * the request); a permission refused for the first time (the platform still allows a rationale) is
 * explained with its text and may be asked again; a refusal after that calls its onDeclined.
 */
@Composable
fun showPrompts(prompts: List<PermissionPrompt>, shouldShowRationale: (String) -> Boolean) {
    var rationale by remember { mutableStateOf<PermissionPrompt?>(null) }
    var cancelled by remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // The platform answers nothing to a request made while another is open (the window's camera and microphone).
        if (result.isEmpty()) {
            cancelled = true
            return@rememberLauncherForActivityResult
        }
        val askedAgain = rationale != null
        rationale = null
        for (prompt in prompts) {
            val granted = result[prompt.permission] ?: continue
            when {
                granted -> prompt.onAccepted()
                !askedAgain && rationale == null && shouldShowRationale(prompt.permission) -> rationale = prompt
                else -> prompt.onDeclined()
            }
        }
    }
    val permissions = prompts.map { it.permission }
    LaunchedEffect(permissions) { launcher.launch(permissions.toTypedArray()) }
    // A cancelled request is asked again when the window resumes (after the other request's screen).
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, permissions) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && cancelled) {
                cancelled = false
                launcher.launch(permissions.toTypedArray())
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    rationale?.let { prompt ->
        AlertDialog(
            onDismissRequest = {
                rationale = null
                prompt.onDeclined()
            },
            confirmButton = {
                TextButton({ launcher.launch(arrayOf(prompt.permission)) }) { Text(stringResource(R.string.permission_dialog_allow)) }
            },
            dismissButton = {
                TextButton({
                    rationale = null
                    prompt.onDeclined()
                }) { Text(stringResource(R.string.permission_dialog_cancel)) }
            },
            text = { Text(prompt.deniedOnceText) },
        )
    }
}
