package com.ixnevan.pilot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.ixnevan.pilot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.core.CursorType;
import app.core.SettingsStore;
import app.core.TutorialFragment;
import app.core.ViewModelFactoryHolder;
import standin.NativeCore;

/**
 * The tutorial as the home screen opens it on a phone without ARCore: the activity hosts the
 * tutorial fragment on the camera fallback, and an incoming call arriving as a broadcast shows
 * the call prompt over it.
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

    @Test
    public void tutorialRunsWithoutArCoreAndAnIncomingCallShowsThePrompt() {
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
        }
    }
}
