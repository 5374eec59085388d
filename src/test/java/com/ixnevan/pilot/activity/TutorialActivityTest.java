package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;
import com.ixnevan.pilotpresenterlib.activity.MarkersTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import app.core.CameraXPilot;
import app.core.CursorType;
import app.core.MediaPlayerFragment;
import app.core.SettingsStore;
import app.core.ToolbarModel;
import app.core.TutorialFragment;
import app.core.ViewModelFactoryHolder;
import standin.NativeCore;
import standin.device.DeviceMediaStore;

/**
 * The tutorial as the home screen opens it on a phone without ARCore: the activity hosts the
 * tutorial fragment on the camera fallback, whose scene draws once its surface comes; a clip
 * recorded from the session toolbar opens in the player; an incoming call arriving as a broadcast
 * shows the call prompt over it.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    @Before
    public void setUp() {
        NativeCore.reset();
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.INSTANCE = new SettingsStore(app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        ViewModelFactoryHolder.viewModelFactoryManager = new Object();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The scene view asks for a frame on every frame: vsync follows the test's clock instead of every idle.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        SettingsStore.INSTANCE = null;
    }

    /**
     * Runs the scene a frame at a time for duration: the paused vsync runs one frame an idle and
     * follows the test's clock, while the scene paces its frames (30 a second) by the real clock.
     */
    /** The tutorial on the no-ARCore scene, with a media store and the microphone granted, so it can record. */
    private static ActivityController<TutorialActivity> recordingTutorial() {
        DeviceMediaStore.install();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, TutorialActivity.class).putExtra("arcore_supported", false);
        return Robolectric.buildActivity(TutorialActivity.class, intent).setup();
    }

    private static void frames(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 34) {
            Thread.sleep(34);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(34));
        }
    }

    @Test
    public void tutorialRunsWithoutArCoreAndAnIncomingCallShowsThePromptThatDeclines() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("arcore_supported", false);
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertNotNull(fragment.cameraPermissionRequest);
            // The marking toolbar starts on the preselected marking action (the arrow by default).
            assertEquals(CursorType.ARROW, fragment.tutorialViewModel.cameraState.getValue());

            activity.sendBroadcast(new Intent("INCOMING_CALL").setPackage(activity.getPackageName()).putExtra("EXTRA_REQUEST_ID", 7));
            // A few frames: the layout's sync barrier lifts on the next vsync.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertTrue(activity.getViewModel().showIncomingCall.getValue());

            // Declined: the core is told, the prompt goes and the tutorial goes on.
            ComposeTree.settle();
            ComposeTree.clickText(activity, "Decline");
            assertFalse(activity.getViewModel().showIncomingCall.getValue());
            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_declineInvitation")));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void theSceneDrawsItsFramesOnceItsSurfaceComes() throws InterruptedException {
        SettingsStore.INSTANCE.advancedShowInSessionStats.set(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("arcore_supported", false);
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup()) {
            TutorialFragment fragment = (TutorialFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The overlay refreshes at most once a second.
            frames(Duration.ofMillis(1500));

            // The frame steps ran: the scene sized its framebuffer to the surface and the stats overlay counts the frames.
            String stats = ((TextView) fragment.requireView().findViewById(R.id.stats_text_view)).getText().toString();
            assertTrue(stats, stats.matches("(?s).*Framebuffer size: [1-9][0-9]*x[1-9][0-9]*.*"));
            assertTrue(stats, stats.matches("(?s).*Rendered FPS: [1-9].*"));
            // The overlay's buttons, each with its word, stand below the stats text.
            android.view.View statsLayout = fragment.requireView().findViewById(R.id.stats_layout);
            for (int id : new int[]{R.id.toggle_stats_button, R.id.toggle_depth_map_button, R.id.toggle_drawing_points_button,
                    R.id.toggle_drawing_points_axis_button, R.id.toggle_eis_button}) {
                TextView button = fragment.requireView().findViewById(id);
                assertTrue(button.getText() + " at " + button.getTop(), button.getText().length() > 0 && button.getTop() >= statsLayout.getBottom() && statsLayout.getBottom() > 0);
            }
            // The back camera binds, and its frames reach the scene's camera texture.
            CameraXPilot director = (CameraXPilot) fragment.tutorialViewModel.markingManager.context.mapHost;
            MarkersTest.firstCameraFrame(director);
            assertNotNull(fragment.cameraPermissionRequest.camera);
            assertTrue(director.cameraRenderer.surfaceTexture.getTimestamp() > 0);
        }
    }

    @Test
    public void aRecordedClipOpensInThePlayer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<TutorialActivity> controller = recordingTutorial()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The scene view's surface comes and its GL context is made on the next frames.
            frames(Duration.ofMillis(500));

            // The session toolbar's record action starts, records two seconds and stops.
            fragment.sessionToolbarModel.findAction(1).onClick.invoke();
            assertTrue(fragment.tutorialViewModel.recorder.mirroring);
            frames(Duration.ofSeconds(2));
            fragment.sessionToolbarModel.findAction(1).onClick.invoke();

            Intent played = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(MediaPlayerActivity.class.getName(), played.getComponent().getClassName());
            Uri clip = Uri.parse(played.getStringExtra("fileName"));
            int duration;
            try (Cursor item = app.getContentResolver().query(clip, new String[] {"duration", "_display_name"}, null, null, null)) {
                item.moveToFirst();
                duration = item.getInt(0);
                assertTrue(item.getString(1), item.getString(1).matches("recorded_session_.*\\.mp4"));
            }
            assertTrue("duration " + duration, duration >= 1900 && duration <= 2100);
            assertFalse(activity.isFinishing());

            try (ActivityController<MediaPlayerActivity> player = Robolectric.buildActivity(MediaPlayerActivity.class, played).setup()) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                MediaPlayerFragment preview = (MediaPlayerFragment) player.get().getSupportFragmentManager().findFragmentByTag("MediaPlayerFragment");
                assertTrue(preview.playerInitialized);
                assertEquals(duration, ((SeekBar) preview.requireView().findViewById(R.id.seek_bar)).getMax());
                // A tap on the video plays it.
                preview.requireView().findViewById(R.id.surface_view).performClick();
                assertTrue(preview.mediaPlayer.isPlaying());
            }
        }
    }

    @Test
    public void aRecordingCutByLeavingTheAppOpensInThePlayerOnReturn() throws InterruptedException {
        try (ActivityController<TutorialActivity> controller = recordingTutorial()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            frames(Duration.ofMillis(500));
            fragment.sessionToolbarModel.findAction(1).onClick.invoke();
            frames(Duration.ofMillis(500));

            controller.pause();
            assertFalse(fragment.tutorialViewModel.recorder.mirroring);
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            controller.resume();
            Intent played = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(MediaPlayerActivity.class.getName(), played.getComponent().getClassName());
            assertEquals(fragment.tutorialViewModel.recorder.outputUri.toString(), played.getStringExtra("fileName"));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void acceptingACallWhileRecordingKeepsTheClipAndEndsTheTutorial() throws InterruptedException {
        try (ActivityController<TutorialActivity> controller = recordingTutorial()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            frames(Duration.ofMillis(500));
            fragment.sessionToolbarModel.findAction(1).onClick.invoke();
            frames(Duration.ofMillis(500));

            activity.sendBroadcast(new Intent("INCOMING_CALL").setPackage(activity.getPackageName()).putExtra("EXTRA_REQUEST_ID", 7));
            ComposeTree.settle();
            ComposeTree.clickText(activity, "Accept");

            assertTrue(NativeCore.journal.stream().anyMatch(c -> c.endsWith("_acceptInvitation")));
            // Stopped externally: the clip opens in the player and the tutorial closes.
            assertFalse(fragment.tutorialViewModel.recorder.mirroring);
            assertEquals(MediaPlayerActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /** The toolbars show over the scene's black: each tool and action in a colour of its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToolbarsShowOverTheScene() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("arcore_supported", false);
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup()) {
            TutorialActivity activity = controller.get();
            ComposeTree.settle();
            Bitmap shot = BitmapFactory.decodeFile(ComposeTree.screenshot(activity, new File(activity.getCacheDir(), "tutorial.png")).getPath());
            Set<Integer> colours = new HashSet<>();
            for (SemanticsNode node : ComposeTree.nodes(activity)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())) {
                    Rect box = node.getBoundsInWindow();
                    int colour = shot.getPixel((int) (box.getLeft() + box.getRight()) / 2, (int) (box.getTop() + box.getBottom()) / 2);
                    assertNotEquals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()), Color.BLACK, colour);
                    colours.add(colour);
                }
            }
            // Pointer, arrow, drawing, remove last, remove all; record, close.
            assertEquals(7, colours.size());
        }
    }

    /** The record button asks for the microphone once; refused, it records without sound and says so; granted, with sound. */
    @Test
    public void recordingStartsWhenTheMicrophoneIsAnswered() throws InterruptedException {
        DeviceMediaStore.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("arcore_supported", false);
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            frames(Duration.ofMillis(500));

            fragment.sessionToolbarModel.findAction(1).onClick.invoke();
            answerMicrophone(activity, PackageManager.PERMISSION_DENIED);
            assertTrue(fragment.tutorialViewModel.recorder.mirroring);
            assertFalse(fragment.tutorialViewModel.recorder.audioEnabled);
            TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            assertEquals(activity.getString(R.string.audio_permission_recording_denied_continue), message.getText().toString());
            frames(Duration.ofMillis(500));
            fragment.sessionToolbarModel.findAction(1).onClick.invoke();

            fragment.sessionToolbarModel.findAction(1).onClick.invoke();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            answerMicrophone(activity, PackageManager.PERMISSION_GRANTED);
            assertTrue(fragment.tutorialViewModel.recorder.mirroring);
            assertTrue(fragment.tutorialViewModel.recorder.audioEnabled);
        }
    }

    /** The system's answer to the microphone request the tutorial just made. */
    private static void answerMicrophone(TutorialActivity activity, int result) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void leavingTheTutorialKeepsTheChosenMarkingToolForNextTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("arcore_supported", false);
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class, intent).setup()) {
            TutorialActivity activity = controller.get();
            TutorialFragment fragment = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            new ViewModelProvider(fragment).get(ToolbarModel.class).selectTool(ToolbarModel.ToolMode.DRAWING);

            // The session toolbar's close action.
            fragment.sessionToolbarModel.findAction(2).onClick.invoke();

            assertEquals(Integer.valueOf(CursorType.DRAWING.value), SettingsStore.INSTANCE.preselectedMarkingAction.get());
            assertTrue(activity.isFinishing());
        }
    }
}
