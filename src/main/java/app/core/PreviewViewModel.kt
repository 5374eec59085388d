package app.core

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ixnevan.pilot.R
import kotlinx.coroutines.channels.Channel

/**
 * The session window's Bluetooth prompts (BluetoothPermissionContent): asks for the Bluetooth
 * permission, then for Bluetooth to be turned on, then offers a connected headset; [events] gets an
 * element each time the session's Bluetooth audio may start.
 */
class PreviewViewModel : ViewModel() {
    @JvmField val headsetMessage = mutableStateOf<String?>(null)
    @JvmField val showEnableBluetoothDialog = mutableStateOf(false)
    @JvmField val showPermissionPrompt = mutableStateOf(false)
    @JvmField val events = Channel<Unit>(Channel.CONFLATED)

    private var permissionDeclined = false
    private var enableAsked = false
    private var headsetOffered = false

    /** Each time the window resumes; each question is asked once in a session. */
    fun onResumed(context: Context, permissionGranted: Boolean) {
        if (!permissionGranted) {
            if (!permissionDeclined) showPermissionPrompt.value = true
            return
        }
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return
        if (!adapter.isEnabled) {
            if (!enableAsked) {
                enableAsked = true
                showEnableBluetoothDialog.value = true
            }
            return
        }
        if (!headsetOffered && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) {
            headsetOffered = true
            headsetMessage.value = context.getString(R.string.bluetooth_switch_to_headset)
        }
    }

    fun onBluetoothPermissionAccepted() {
        showPermissionPrompt.value = false
        events.trySend(Unit)
    }

    fun onBluetoothPermissionDeclined() {
        showPermissionPrompt.value = false
        permissionDeclined = true
    }

    fun onSwitchToHeadsetConfirmed() {
        headsetMessage.value = null
        events.trySend(Unit)
    }

    fun onSwitchToHeadsetDialogDismissed() {
        headsetMessage.value = null
    }

    fun onEnableBluetoothInSettings(context: Context) {
        showEnableBluetoothDialog.value = false
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    fun onEnableBluetoothInSettingsDismissed() {
        showEnableBluetoothDialog.value = false
    }
}
