package com.ixnevan.pilotsessionlib.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.util.Arrays;

import app.core.AudioRouteUtils;
import standin.NativeCore;

/** The session service's Bluetooth receiver: a headset that connects takes the session's audio, one that goes away hands it back to the speaker. */
@RunWith(RobolectricTestRunner.class)
public class SessionForegroundServiceTest {
    @Test
    public void headsetConnectionChangesMoveTheSessionAudio() {
        NativeCore.reset();
        // buildService hands this intent to every startCommand, so each start sees EXTRA_START_BT
        // set to true.
        ServiceController<SessionForegroundService> controller = Robolectric.buildService(SessionForegroundService.class,
                new Intent().putExtra("EXTRA_START_BT", true));
        SessionForegroundService service = controller.get();
        AudioManager audio = service.getSystemService(AudioManager.class);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        // Both devices are listed before the service is created and started, so they are already
        // available when the service picks its first route.
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(speaker, headset));
        // The arguments are flags 0 and start id 1.
        controller.create().startCommand(0, 1);
        // Before any headset broadcast arrives, the service has put audio in communication mode on
        // the speaker.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(speaker, audio.getCommunicationDevice());

        // 2 and 0 are the profile's connected and disconnected states
        // (BluetoothProfile.STATE_CONNECTED and STATE_DISCONNECTED).
        service.sendBroadcast(headsetState(2));
        // The receiver runs on the main looper, so the broadcast takes effect only once the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(headset, audio.getCommunicationDevice());
        // Besides moving the route, the receiver publishes whether the headset route is on through
        // AudioRouteUtils.enabledState.
        assertEquals(Boolean.TRUE, AudioRouteUtils.enabledState.getValue());

        service.sendBroadcast(headsetState(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(speaker, audio.getCommunicationDevice());
        assertEquals(Boolean.FALSE, AudioRouteUtils.enabledState.getValue());
        // Destroying the service should undo what it registered, and the second test checks
        // exactly that after two starts.
        controller.destroy();
    }

    @Test
    public void aSecondStartLeavesNoReceiverAfterTheService() {
        NativeCore.reset();
        ServiceController<SessionForegroundService> controller = Robolectric.buildService(SessionForegroundService.class,
                new Intent().putExtra("EXTRA_START_BT", true));
        SessionForegroundService service = controller.get();
        AudioManager audio = service.getSystemService(AudioManager.class);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(speaker, headset));
        // Two start commands on one created service, then destroy: a receiver left over from
        // either start would still react to the broadcast below.
        controller.create().startCommand(0, 1).startCommand(0, 2).destroy();
        // Whatever route is left after the session becomes the baseline that the later broadcast
        // must not change.
        AudioDeviceInfo afterSession = audio.getCommunicationDevice();

        // The session is over: a headset that connects now takes no audio.
        service.getApplicationContext().sendBroadcast(headsetState(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(afterSession, audio.getCommunicationDevice());
    }

    /**
     * Builds the headset profile's connection-state broadcast; the action and extra are
     * BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED and BluetoothProfile.EXTRA_STATE written
     * out as strings.
     */
    private static Intent headsetState(int state) {
        return new Intent("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
                .putExtra("android.bluetooth.profile.extra.STATE", state);
    }
}
