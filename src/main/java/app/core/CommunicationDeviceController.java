/*
 * Keeps the Bluetooth headset as the audio manager's communication device. route runs when a
 * connected headset proxy arrives or a connected-state broadcast comes, and clear runs on a
 * disconnect broadcast and on release. AudioRouteUtils.enabledState mirrors the outcome, and
 * audioManager and bluetoothManager must be set before any of these run.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * The session's Bluetooth headset route from API 31: the headset is chosen as the communication
 * device while it is connected; a disconnect is reported through disconnectCallback.
 */
public final class CommunicationDeviceController implements IntentHandler {
    public ScoStateCallback disconnectCallback;
    public AudioManager audioManager;
    public BluetoothManager bluetoothManager;
    public BluetoothHeadset headset;

    public final void onHeadsetConnected(BluetoothHeadset headset) {
        this.headset = headset;
        // With no connected device yet, routing waits for the connection broadcast.
        if (!headset.getConnectedDevices().isEmpty()) {
            route();
        }
    }

    private void route() {
        AudioDeviceInfo device = AudioRouteUtils.findBluetoothDevice(audioManager);
        // enabledState turns true only when a device is found and the audio manager accepts it.
        if (device != null && audioManager.setCommunicationDevice(device)) {
            Platform.logInfo("BTAudioHelper", "communication device: " + device.getProductName());
            AudioRouteUtils.enabledState.setValue(Boolean.TRUE);
        }
    }

    private void clear() {
        audioManager.clearCommunicationDevice();
        AudioRouteUtils.enabledState.setValue(Boolean.FALSE);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!"android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(intent.getAction())) {
            return;
        }
        // 2 is STATE_CONNECTED, 0 STATE_DISCONNECTED.
        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
        if (state == 2) {
            route();
        } else if (state == 0) {
            clear();
            // disconnectCallback is dereferenced here, so it must be set before a disconnect
            // broadcast arrives.
            disconnectCallback.onScoStopped();
        }
    }

    @Override
    public void release() {
        clear();
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter != null && headset != null) {
            // Profile 1 is BluetoothProfile.HEADSET, matching the proxy's type.
            adapter.closeProfileProxy(1, headset);
        }
        headset = null;
    }
}
