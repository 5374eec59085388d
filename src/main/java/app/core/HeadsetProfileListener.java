/*
 * Bluetooth delivers the headset profile proxy here. kind decides whether target is treated as a
 * CommunicationDeviceController or a BluetoothAudioHelper, and the proxy stays on that target
 * until the service disconnects.
 */
package app.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import java.util.List;

/**
 * Receives the headset profile proxy. kind 0: for a CommunicationDeviceController (API 31+);
 * kind 1: for a BluetoothAudioHelper, which starts SCO when a headset is already connected.
 */
public final class HeadsetProfileListener implements BluetoothProfile.ServiceListener {
    public final Object target;
    public final int kind;

    public HeadsetProfileListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        // 1 is BluetoothProfile.HEADSET.
        if (profile != 1) {
            return;
        }
        BluetoothHeadset headset = (BluetoothHeadset) proxy;
        if (kind == 0) {
            ((CommunicationDeviceController) target).onHeadsetConnected(headset);
            return;
        }
        BluetoothAudioHelper helper = (BluetoothAudioHelper) target;
        helper.headset = headset;
        List<BluetoothDevice> devices = headset.getConnectedDevices();
        // SCO starts only when a device is connected, an audio manager exists, SCO is off and no
        // address is recorded yet, so an already tracked headset is not started twice.
        if (!devices.isEmpty() && helper.audioManager != null && !helper.audioManager.isBluetoothScoOn()
                && helper.connectedAddress.length() == 0) {
            helper.retryCount = 0;
            helper.startSco();
            String address = devices.get(0).getAddress();
            // The first connected device's address is kept; a null address is stored as empty,
            // which leaves a later proxy connection free to start SCO again.
            helper.connectedAddress = address != null ? address : "";
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        // Both kinds clear their headset whatever profile is passed.
        if (kind == 0) {
            ((CommunicationDeviceController) target).headset = null;
        } else {
            ((BluetoothAudioHelper) target).headset = null;
        }
    }
}
