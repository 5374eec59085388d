package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixnevan.pilot.ComposeTree;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.SettingsStore;
import standin.NativeCore;

/** In a session joined by a code, with the in-session stats setting on: the scene's stats overlay (ComposeScreens). */
@RunWith(RobolectricTestRunner.class)
public class SceneStatsOverlayTest {
    @Test
    public void inSessionStatsShowTheOverlayOverTheScene() throws InterruptedException {
        new SessionWindowTest().setUp();
        SettingsStore.INSTANCE.advancedShowInSessionStats.set(true);
        ActivityController<SessionActivityCompose> controller =
                Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup();
        ComposeTree.settle();
        List<String> texts = ComposeTree.texts(controller.get());
        assertTrue(texts.toString(), texts.contains("Depth map") && texts.contains("EIS") && texts.contains("Video config"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("RAM:") && t.contains("Native:")));
        // The core measured no stream: its figures read 0.
        assertTrue(texts.toString(), texts.contains("Bandwidth: 0kBits/sec\nLatency: 0\n"));
        // The video-stream debug sheet's options go to the core, which keeps them.
        SessionToolbarTest.click("Video config");
        SessionToolbarTest.click("Apply");
        assertTrue(NativeCore.values.keySet().stream().anyMatch(key -> String.valueOf(key).endsWith(":videostreamdebugconfig")));
        // The figures refresh every 3 s while the window is resumed (real time: the scene's clock and coroutine delays).
        String time = sessionTime(texts);
        Thread.sleep(3100);
        ComposeTree.settle();
        assertNotEquals(time, sessionTime(ComposeTree.texts(controller.get())));
    }

    private static String sessionTime(List<String> texts) {
        return texts.stream().filter(t -> t.contains("Time: ")).map(t -> t.replaceAll("(?s).*(Time: [0-9:]+).*", "$1")).findFirst().orElse(null);
    }
}
