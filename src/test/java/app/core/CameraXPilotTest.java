package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.NativeCore;

/** The camera scene director (the path for devices without ARCore), driven as the scene view drives it. */
@RunWith(RobolectricTestRunner.class)
public class CameraXPilotTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        NativeCore.reset();
    }

    @Test
    public void freezingNeedsACameraFrameAndUnfreezingReturnsToTheLiveCamera() {
        CameraXPilot director = new CameraXPilot(context, new ComponentDescriptor());
        director.setInputListener(new CameraPermissionRequest(context));
        director.bindContext(context);
        director.unbindContext(context);
        director.setPreviewSize(1080, 1920);
        director.setViewport(1080, 1920);
        assertTrue(director.isReady());
        director.updateFlash();
        director.renderQueue.run(null);
        director.resume();
        director.open2();

        // No camera image has arrived yet, so there is nothing to freeze: the view stays live.
        assertFalse(director.applyVisibility(true));
        assertTrue(director.useCameraX);

        assertTrue(director.applyVisibility(false));
        assertTrue(director.useCameraX);
        director.detachSurface();
        director.close();
    }
}
