/*
 * Bridges GLSurfaceView's render-thread callbacks to a native screen-sharing view model through
 * SWIG JNI calls. Each callback reads the view's openGLViewRenderer holder, casts its target to
 * ScreenSharingHolder and passes the native pointer and model to the matching viewport function:
 * created, size changed or render. The platform calls onSurfaceCreated, then onSurfaceChanged,
 * then onDrawFrame once per frame.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.opengl.GLSurfaceView;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ScreenSharingViewModelNative;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class ScreenSharingRenderer implements GLSurfaceView.Renderer {
    public final ScreenSharingView view;

    public ScreenSharingRenderer(ScreenSharingView view) {
        this.view = view;
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        float[] fArr = this.view.clearColor;
        // Only sets the colour that later clears use, with alpha fixed at 1 so it is opaque; it is
        // skipped when either the colour array or gl10 is null.
        if (!(fArr == null || gl10 == null)) {
            gl10.glClearColor(fArr[0], fArr[1], fArr[2], 1.0f);
        }
        DelegateHolder delegateHolder = this.view.openGLViewRenderer;
        if (delegateHolder != null) {
            ScreenSharingViewModelNative screenSharingViewModelNative = ((ScreenSharingHolder) delegateHolder.target).viewModel;
            IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_ViewportRender(screenSharingViewModelNative.nativePointer, screenSharingViewModelNative);
            return;
        }
        // Reached only when the holder is null; the helper always throws, so the throw null below
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("openGLViewRenderer");
        throw null;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
        DelegateHolder delegateHolder = this.view.openGLViewRenderer;
        if (delegateHolder != null) {
            ScreenSharingHolder screenSharingHolder = (ScreenSharingHolder) delegateHolder.target;
            ScreenSharingViewModelNative screenSharingViewModelNative = screenSharingHolder.viewModel;
            // Density is read from the holder's state on every size change and sent along with
            // width i and height i2, for example 1080, 1920 and the current density value.
            int intValue = ((Number) screenSharingHolder.displayDensity.getValue()).intValue();
            IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_ViewportSizeChanged(screenSharingViewModelNative.nativePointer, screenSharingViewModelNative, i, i2, intValue);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("openGLViewRenderer");
        throw null;
    }

    @Override
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        DelegateHolder delegateHolder = this.view.openGLViewRenderer;
        if (delegateHolder != null) {
            ScreenSharingViewModelNative screenSharingViewModelNative = ((ScreenSharingHolder) delegateHolder.target).viewModel;
            IScreenSharingViewModelSWIGJNI.ScreenSharingViewModelNative_ViewportCreated(screenSharingViewModelNative.nativePointer, screenSharingViewModelNative);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("openGLViewRenderer");
        throw null;
    }
}
