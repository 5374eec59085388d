/*
 * Tests AudioRouteUtils against the shadow AudioManager's list of communication devices. With only
 * an earpiece and a speaker, no Bluetooth device is found, and routeToSpeaker makes the speaker
 * the communication device. Once a BLE headset joins the list, findBluetoothDevice returns that
 * same object.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

/** Session audio routing: the speaker is chosen for communication, a Bluetooth SCO or BLE headset is found. */
@RunWith(RobolectricTestRunner.class)
public class AudioRouteUtilsTest {
    /**
     * Builds a device that has only a type, which is enough for checks that match on the type.
     */
    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    @Test
    public void speakerBecomesCommunicationDeviceAndHeadsetIsFound() {
        AudioManager audioManager = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
        AudioDeviceInfo speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        shadowOf(audioManager).setAvailableCommunicationDevices(Arrays.asList(earpiece, speaker));
        assertNull(AudioRouteUtils.findBluetoothDevice(audioManager));

        AudioRouteUtils.routeToSpeaker(audioManager);
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audioManager.getCommunicationDevice().getType());

        AudioDeviceInfo headset = device(AudioDeviceInfo.TYPE_BLE_HEADSET);
        // The headset sits between the other two devices, so finding it shows the search is not
        // just taking the first or last entry.
        shadowOf(audioManager).setAvailableCommunicationDevices(Arrays.asList(earpiece, headset, speaker));
        assertEquals(headset, AudioRouteUtils.findBluetoothDevice(audioManager));
    }
}
