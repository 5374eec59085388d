package app.core

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.ixnevan.pilot.R

/**
 * The parts of BluetoothPermissionContent's dialogs, and the material3 calls Java source can't make
 * (AlertDialog's colours are inline-class values, so its JVM name is mangled).
 */
object BluetoothDialogParts {
    @JvmField
    val headsetDialogIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.bluetooth_dialog_icon), null) }

    @JvmField
    val settingsDialogIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.bluetooth_dialog_icon), null) }

    @JvmField
    val settingsDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.bluetooth_enable_in_settings)) }

    /** material3 AlertDialog with the given slots and its default colours. */
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: @Composable () -> Unit,
        icon: @Composable () -> Unit,
        title: @Composable () -> Unit,
    ) {
        AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, icon = icon, title = title)
    }

    /** A material3 TextButton labelled with the string [label]. */
    @JvmStatic
    @Composable
    fun textButton(onClick: () -> Unit, label: Int) {
        TextButton(onClick) { Text(stringResource(label)) }
    }

    @JvmStatic
    @Composable
    fun dialogText(text: String) {
        Text(text)
    }

    /** A flag kept across recreation, false at first. */
    @JvmStatic
    @Composable
    fun rememberSaveableFlag(): MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    /** Calls the latest onPermissionGranted for each of the view model's events. */
    @JvmStatic
    fun collectEvents(events: Flow<Unit>, onPermissionGranted: State<() -> Unit>): suspend CoroutineScope.() -> Unit = {
        events.collect { onPermissionGranted.value() }
    }

    /**
     * On each resume of [lifecycleOwner], hands the view model the permission's state; without a
     * runtime permission (before API 31, [permission] null) Bluetooth needs none.
     */
    @JvmStatic
    fun checkOnResume(
        lifecycleOwner: LifecycleOwner,
        granted: MutableState<Boolean>,
        viewModel: PreviewViewModel,
        permission: kotlin.jvm.internal.Ref.ObjectRef<*>,
        context: Context,
    ): suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.onResumed(context, permission.element == null || granted.value)
        }
    }
}
