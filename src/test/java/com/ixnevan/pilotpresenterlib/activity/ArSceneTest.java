/*
 * Tests the presenter scene inside the session window opened with a code-join intent. One test
 * checks that a running SceneView in the view tree mirrors the CameraXPilot that the marking view
 * model holds. The other checks that sending a recognised text from its prompt passes the text to
 * the core. Compose is settled after setup and again after each test, so pending work is drained
 * before asserting or tearing down. View models are read from the activity's store under
 * ViewModelProvider's default key plus the class name.
 */
package com.ixnevan.pilotpresenterlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.libs.sceneview.SceneView;
import com.ixnevan.pilot.ComposeTree;
import com.ixnevan.pilot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.core.CameraXPilot;
import app.core.FrameProcessor;
import app.core.MarkingViewModelHolder;
import standin.NativeCore;

/** The session window's presenter scene (ArSceneContent) in a session joined by a code. */
@RunWith(RobolectricTestRunner.class)
public class ArSceneTest {
    /**
     * Kept as a controller so the tests can reach the activity and its view model store.
     */
    private ActivityController<SessionActivityCompose> controller;

    @Before
    public void setUp() {
        // Borrows SessionWindowTest's setUp for the shared session preparation before the activity
        // is built.
        new SessionWindowTest().setUp();
        // setup() takes the activity through create, start, resume and visible, so the scene is
        // composed before the tests look for it.
        controller = Robolectric.buildActivity(SessionActivityCompose.class, SessionWindowTest.joinWithCode()).setup();
        ComposeTree.settle();
    }

    @After
    public void drain() {
        ComposeTree.settle();
    }

    /** Without ARCore the scene shows the camera director's frames in its scene view. */
    @Test
    public void theWindowShowsTheCameraScene() {
        // find searches the decor view; it returns null when no SceneView is attached.
        SceneView view = find(controller.get().getWindow().getDecorView());
        assertNotNull("no scene view in the window", view);
        assertTrue(view.mirror.sceneState instanceof CameraXPilot);
        assertTrue(view.running);
        // assertSame: the scene view renders the very director the marking view model holds.
        assertSame(view.mirror.sceneState, marking().sceneDirector);
    }

    /** A recognised text's prompt over the scene: Send closes it, hands the text to the core and says "Text sent". */
    @Test
    public void aSentTextGoesToTheCore() {
        SessionActivityCompose window = controller.get();
        // The key is ViewModelProvider's default key prefix plus the class name. This fetches the
        // instance the activity created, or null if there is none.
        FrameProcessor text = (FrameProcessor) window.getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FrameProcessor.class.getName());
        // Sets the recognised text and shows the prompt directly, without running any recognition.
        text.text.setValue("SN 4711");
        text.dialogVisible.setValue(true);
        ComposeTree.settle();
        SessionWindowTest.clickInDialog(window.getString(R.string.tv_send));
        // NativeCore keeps the value the core received under the view model's native pointer plus
        // ":sentText".
        assertEquals("SN 4711", NativeCore.values.get(text.nativeViewModel.nativePtr + ":sentText"));
        assertEquals(false, text.dialogVisible.getValue());
        assertTrue(ComposeTree.texts(window).contains(window.getString(R.string.text_recognition_text_sent)));
    }

    private MarkingViewModelHolder marking() {
        return (MarkingViewModelHolder) controller.get().getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MarkingViewModelHolder.class.getName());
    }

    /**
     * Depth-first search: checks the view itself, then each child in order, and returns the first
     * SceneView found. It returns null when the subtree holds none.
     */
    static SceneView find(View view) {
        if (view instanceof SceneView) return (SceneView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SceneView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
