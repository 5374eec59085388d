/*
 * Tests an ArSceneDirector whose task runner throws ARCore's not-installed exception. After a
 * context is bound and unbound, the session stays null, the single listener is told once with
 * null, and the director is not ready. The calls that follow check that flash, resume, surface
 * detach and close still run without a session.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.NativeCore;

/** The AR session on a device without ARCore: it fails to start, and the scene goes on without it. */
@RunWith(RobolectricTestRunner.class)
public class ArSceneDirectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        NativeCore.reset();
    }

    @Test
    public void aSessionThatCannotStartIsReportedAsLost() {
        ArSceneDirector director = new ArSceneDirector(context, CameraConfig.TargetFps.TARGET_FPS_30);
        // Replaces the runner so that starting the session fails as it would on a device without
        // ARCore.
        director.taskRunner = () -> {
            throw sneaky(new UnavailableArcoreNotInstalledException());
        };
        List<Object> told = new ArrayList<>();
        director.listeners.add((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) session -> {
            told.add(session);
            return kotlin.Unit.INSTANCE;
        });
        director.bindContext(context);
        director.unbindContext(context);

        assertNull(director.session);
        assertEquals(Collections.singletonList(null), told);
        assertFalse(director.isReady());
        director.updateFlash();
        director.resume();
        director.detachSurface();
        director.close();
    }

    /**
     * T is inferred as an unchecked type at the call, so the checked exception needs no throws
     * clause; the erased cast lets the original exception pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
