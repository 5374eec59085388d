/*
 * Chooses communication audio devices through AudioManager. One method returns the first Bluetooth
 * device it finds by type code, and the other routes communication audio toward the speaker. The
 * two switch behavior at different SDK levels: S for the device search and TIRAMISU for routing.
 */
package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.Iterator;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public abstract class AudioRouteUtils {
    public static final MutableLiveData enabledState = new MutableLiveData(Boolean.FALSE);

    /**
     * Returns the first available Bluetooth SCO device (on API 31+ also a BLE headset), or null.
     */
    public static AudioDeviceInfo findBluetoothDevice(AudioManager audioManager) {
        Integer bluetoothSco = 7;
        int sdk = Build.VERSION.SDK_INT;
        Iterable devices;
        // From S on, the candidates are the communication devices. Below S they are the devices
        // from getDevices(1), turned into a list so both paths share one loop.
        if (sdk >= Build.VERSION_CODES.S) {
            devices = audioManager.getAvailableCommunicationDevices();
        } else {
            AudioDeviceInfo[] inputDevices = audioManager.getDevices(1);
            devices = ArraysKt.toList(inputDevices);
        }
        // Below S only type 7 is accepted, so a type 26 device in the list is skipped. The first
        // match in iteration order is returned, and no match gives null.
        Set types = sdk >= Build.VERSION_CODES.S ? ArraysKt.toSet(new Integer[]{bluetoothSco, Integer.valueOf(26)})
                : SetsKt.setOf(bluetoothSco);
        Iterator iterator = devices.iterator();
        while (iterator.hasNext()) {
            AudioDeviceInfo device = (AudioDeviceInfo) iterator.next();
            if (types.contains(device.getType())) {
                return device;
            }
        }
        return null;
    }

    /** Routes communication audio to the built-in speaker. */
    public static void routeToSpeaker(AudioManager audioManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Iterable devices = audioManager.getAvailableCommunicationDevices();
            AudioDeviceInfo speaker = null;
            for (Object device : devices) {
                if (((AudioDeviceInfo) device).getType() == 2) {
                    speaker = (AudioDeviceInfo) device;
                    break;
                }
            }
            // If no type 2 device is listed, the route is left as it was, with no fallback to
            // setSpeakerphoneOn on these releases.
            if (speaker != null) {
                audioManager.setCommunicationDevice(speaker);
            }
            return;
        }
        audioManager.setSpeakerphoneOn(true);
    }
}
