package standin.device;

import android.opengl.GLSurfaceView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * The compositor stand-in (ShadowDeviceSurfaceView) for a GLSurfaceView: such a view draws on its
 * own GL thread, which needs a GPU, so it gets no surface, as with Robolectric's own shadow, whose
 * pause and resume do nothing either and whose reset ends the GL threads of the views it saw.
 */
@Implements(GLSurfaceView.class)
public class ShadowDeviceGLSurfaceView extends ShadowDeviceSurfaceView {
  private static final List<WeakReference<GLSurfaceView>> views = new ArrayList<>();

  @Implementation
  @Override
  protected void onAttachedToWindow() {
    views.add(new WeakReference<>((GLSurfaceView) view));
  }

  @Implementation
  protected void onPause() {}

  @Implementation
  protected void onResume() {}

  @Resetter
  public static void reset() {
    for (WeakReference<GLSurfaceView> reference : views) {
      GLSurfaceView glView = reference.get();
      Object glThread = glView != null ? ReflectionHelpers.getField(glView, "mGLThread") : null;
      if (glThread != null) {
        ReflectionHelpers.callInstanceMethod(glThread, "requestExitAndWait");
      }
    }
    views.clear();
  }
}
