package app.core;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

/**
 * The GL surface that shows the expert's shared screen, made by the shared-screen composable's view
 * factory (SwitchedCallback kind 11), which sets its EGL factories, its ScreenSharingRenderer and its
 * renderer delegate; the core draws each frame into it.
 */
public final class ScreenSharingView extends GLSurfaceView {
    /** The renderer delegate: its target is the shared-screen view model. Set before the surface is made. */
    public volatile DelegateHolder openGLViewRenderer;
    /** The clear colour (red, green, blue) drawn under each frame, or null for none. */
    public float[] clearColor;
    public VisibilityTracker visibilityTracker;

    public ScreenSharingView(Context context) {
        super(context);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        ScreenSharingViewModelNative viewModel = ((ScreenSharingHolder) openGLViewRenderer.target).viewModel;
        IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_ViewportDestroyed(viewModel.nativePointer, viewModel);
    }
}
