/*
 * Checks that OpenGLView starts in continuous render mode and switches to drawing on request once
 * it is given a renderer whose getRenderMode asks for RENDERMODE_WHEN_DIRTY.
 */
package com.ixnevan.pilotsessionlib.ui.elements;

import static org.junit.Assert.assertEquals;

import android.opengl.GLSurfaceView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session's GL view draws as often as the renderer attached to it asks. */
@RunWith(RobolectricTestRunner.class)
public class OpenGLViewTest {
    @Test
    public void anOnDemandRendererIsDrawnOnlyWhenAsked() {
        // Built on the Robolectric application, with no layout or window.
        OpenGLView view = new OpenGLView(RuntimeEnvironment.getApplication());
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, view.getRenderMode());
        // The renderer does nothing but report its mode; the test only needs the view to read that
        // mode when the renderer is attached.
        view.setOpenGLViewRenderer(new OpenGLView.OpenGLViewRenderer() {
            @Override public int getRenderMode() { return GLSurfaceView.RENDERMODE_WHEN_DIRTY; }
            @Override public void onDrawFrame2() { }
            @Override public void onResize(int width, int height) { }
            @Override public void onSurfaceCreated2() { }
            @Override public void onSurfaceDestroyed() { }
        });
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, view.getRenderMode());
    }
}
