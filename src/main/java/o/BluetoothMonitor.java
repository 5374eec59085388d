/*
 * Routes session audio to a Bluetooth headset between register and unregister. register builds a
 * CommunicationDeviceController, asks the adapter for the headset profile proxy, and registers a
 * receiver for headset connection changes aimed at that controller. unregister releases the
 * controller and drops the receiver.
 */
package o;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.core.AppBroadcastReceiver;
import app.core.CommunicationDeviceController;
import app.core.HeadsetProfileListener;
import app.core.IntentHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The session's Bluetooth headset while registered: the main version's CommunicationDeviceController
 * routes call audio to a connected headset and reports its disconnect to onDisconnected.
 */
public final class BluetoothMonitor {
    private final Function0<Unit> onDisconnected;
    private AppBroadcastReceiver receiver;

    public BluetoothMonitor(Context context, Function0<Unit> onDisconnected) {
        this.onDisconnected = onDisconnected;
    }

    public void register(Context context) {
        CommunicationDeviceController controller = new CommunicationDeviceController();
        // The Kotlin callback is adapted by method reference, so each disconnect the controller
        // reports runs onDisconnected.
        controller.disconnectCallback = onDisconnected::invoke;
        controller.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        controller.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Devices without Bluetooth have no adapter; the profile proxy is then skipped and only
        // the receiver is registered.
        if (controller.bluetoothManager.getAdapter() != null) {
            controller.bluetoothManager.getAdapter().getProfileProxy(context, new HeadsetProfileListener(controller, 0), BluetoothProfile.HEADSET);
        }
        receiver = new AppBroadcastReceiver();
        receiver.target = controller;
        IntentFilter filter = new IntentFilter("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        context.registerReceiver(receiver, filter);
    }

    public void unregister(Context context) {
        // A monitor that was never registered, or was already unregistered, has no receiver, so
        // unregister then does nothing.
        if (receiver != null) {
            ((IntentHandler) receiver.target).release();
            context.unregisterReceiver(receiver);
        }
        receiver = null;
    }
}
