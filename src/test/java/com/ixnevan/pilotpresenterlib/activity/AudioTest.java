/*
 * Checks the session window's audio controls through Compose semantics. The microphone button
 * toggles the core's mute value and the checked state of the toolbar's first item. The speaker
 * sheet's routes change AudioManager's communication device and the core's speaker-mute value. The
 * chat input stays clear of both buttons. Buttons are found by test tag among the nodes of every
 * shown window (SessionToolbarTest.nodes). They are clicked by invoking their semantics click
 * action, and each click is followed by a Compose settle so state and composition catch up before
 * the asserts.
 */
package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import app.core.ScreenViewModel;
import standin.NativeCore;

/**
 * The call's audio in a session joined with a code: the presenter toolbar mutes the microphone in the core, and its
 * speaker button opens the speaker sheet, whose routes tell the core and route the call's audio.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private SessionActivityCompose window;

    @Before
    public void openSessionWindow() {
        // Borrows SessionWindowTest's setUp for the shared session preparation before the window
        // is built.
        new SessionWindowTest().setUp();
        window = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup().get();
        ComposeTree.settle();
    }

    @Test
    public void theMicrophoneButtonMutesInTheCoreAndShowsIt() {
        // The activity-scoped ScreenViewModel backs the toolbar. Its first item is the microphone
        // toggle, which the checks below rely on.
        ScreenViewModel toolbar = new ViewModelProvider(window).get(ScreenViewModel.class);
        clickTag("mute_microphone");
        assertEquals(Boolean.TRUE, NativeCore.values.get("audio:micMuted"));
        assertTrue(toolbar.items.get(0).getChecked().getValue());
        // The second click must undo the first, so the button toggles rather than only muting.
        clickTag("mute_microphone");
        assertEquals(Boolean.FALSE, NativeCore.values.get("audio:micMuted"));
        assertFalse(toolbar.items.get(0).getChecked().getValue());
    }

    @Test
    public void theSpeakerSheetSwitchesTheAudioRoute() {
        // The service is built here but created only after the available devices are set, so it
        // starts with the speaker and headset already listed.
        ServiceController<SessionForegroundService> service = Robolectric.buildService(SessionForegroundService.class, new Intent());
        AudioManager audio = (AudioManager) window.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        // Robolectric's AudioManager shadow offers exactly these two devices as communication
        // devices.
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(speaker, headset));
        service.create().startCommand(0, 1);

        clickTag("open_speaker_sheet");
        SessionToolbarTest.click(window.getString(R.string.window_audio_route_bluetooth));
        // The headset is checked as the communication device only after this headset
        // connection-state broadcast and a settle.
        window.sendBroadcast(new Intent("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED").putExtra("android.bluetooth.profile.extra.STATE", 2));
        ComposeTree.settle();
        assertEquals(headset, audio.getCommunicationDevice());

        clickTag("open_speaker_sheet");
        SessionToolbarTest.click(window.getString(R.string.window_audio_route_speaker));
        assertEquals(speaker, audio.getCommunicationDevice());
        // Once the speaker route is chosen, the service holds no receiver.
        assertNull(service.get().receiver);

        clickTag("open_speaker_sheet");
        SessionToolbarTest.click(window.getString(R.string.window_audio_route_muted));
        assertEquals(Boolean.TRUE, NativeCore.values.get("audio:speakerMuted"));
        // After the muted route is chosen, no window shows the Bluetooth option's text.
        assertFalse(SessionToolbarTest.texts().contains(window.getString(R.string.window_audio_route_bluetooth)));
        // Destroys the service so it doesn't outlive the test.
        service.destroy();
    }

    /** With the chat route open from the toolbar, the microphone and speaker buttons lie clear of the chat's input. */
    @Test
    public void theButtonsLeaveTheChatInputClear() {
        clickTag("open_chat");
        // The input comes with the core's flag, laid out when the window draws, which the host never does.
        ComposeTree.settle();
        // Lays out every Compose root so the tagged nodes have real bounds before they are
        // compared.
        for (ViewRootForTest root : ComposeTree.roots(window.getWindow().getDecorView())) root.measureAndLayoutForTest();
        // Bounds are in root coordinates; overlaps is false when the two rectangles share no area.
        Rect input = bounds("chatInput");
        assertFalse(input.overlaps(bounds("mute_microphone")));
        assertFalse(input.overlaps(bounds("open_speaker_sheet")));
    }

    /**
     * Returns the root-relative bounds of the first node, in any window, whose test tag equals
     * tag. Throws with the shown texts when no node matches.
     */
    private static Rect bounds(String tag) {
        for (SemanticsNode node : SessionToolbarTest.nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) return node.getBoundsInRoot();
        }
        throw new AssertionError("no " + tag + " in " + SessionToolbarTest.texts());
    }

    /**
     * Finds the first node whose test tag matches and invokes its OnClick action directly, with no
     * touch event, then settles Compose. Throws with the shown texts when nothing matches. It is
     * static so FileTransferTest can reuse it.
     */
    static void clickTag(String tag) {
        for (SemanticsNode node : SessionToolbarTest.nodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
                // SemanticsConfiguration.get throws if the tagged node has no OnClick action.
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                ComposeTree.settle();
                return;
            }
        }
        throw new AssertionError("no button " + tag + " in " + SessionToolbarTest.texts());
    }
}
