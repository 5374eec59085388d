package com.ixnevan.pilotpresenterlib.activity;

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
    public void inSessionStatsShowTheOverlayOverTheScene() {
        new SessionWindowTest().setUp();
        SettingsStore.INSTANCE.advancedShowInSessionStats.set(true);
        ActivityController<SessionActivityCompose> controller =
                Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup();
        ComposeTree.settle();
        List<String> texts = ComposeTree.texts(controller.get());
        assertTrue(texts.toString(), texts.contains("Depth map") && texts.contains("EIS") && texts.contains("Video config"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("RAM:") && t.contains("Native:")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Bandwidth: ")));
        // The video-stream debug sheet's options go to the core, which keeps them.
        SessionToolbarTest.click("Video config");
        SessionToolbarTest.click("Apply");
        assertTrue(NativeCore.values.keySet().stream().anyMatch(key -> String.valueOf(key).endsWith(":videostreamdebugconfig")));
        ComposeTree.settle();
    }
}
