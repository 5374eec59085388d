package standin.device;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import java.util.ArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the phone's window compositor as a SurfaceView sees it: Robolectric's SurfaceView
 * never gets a surface. Here, once the view is attached to a window and laid out, before it is
 * drawn, it gets its own surface (surfaceCreated), then its buffer size (surfaceChanged: the size
 * set by setFixedSize, else the view's), surfaceChanged again when a fixed size changes, and
 * surfaceDestroyed when it leaves the window. What is drawn into the surface is shown nowhere;
 * EGL's stand-in (stubs/com/google/android/gles_jni/EGLImpl) takes the frames posted to it.
 */
@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {
  @RealObject SurfaceView view;
  private final Holder holder = new Holder();

  @Implementation
  @Override
  protected void onAttachedToWindow() {
    // Before the first drawing of the laid-out view, as SurfaceView asks the compositor then.
    view.getViewTreeObserver().addOnPreDrawListener(() -> {
      if (view.getWidth() > 0 && view.getHeight() > 0) {
        holder.create();
      }
      return true;
    });
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View attached) {}

      @Override
      public void onViewDetachedFromWindow(View detached) {
        holder.destroy();
      }
    });
  }

  @Implementation
  @Override
  protected SurfaceHolder getHolder() {
    return holder;
  }

  private final class Holder extends FakeSurfaceHolder {
    private Surface surface;
    private int fixedWidth;
    private int fixedHeight;

    void create() {
      if (surface != null) {
        return;
      }
      surface = new Surface(new SurfaceTexture(0));
      for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
        callback.surfaceCreated(this);
      }
      changed();
    }

    void destroy() {
      if (surface == null) {
        return;
      }
      for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
        callback.surfaceDestroyed(this);
      }
      surface.release();
      surface = null;
    }

    private void changed() {
      Rect frame = getSurfaceFrame();
      for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
        callback.surfaceChanged(this, getRequestedFormat(), frame.width(), frame.height());
      }
    }

    @Override
    public void setFixedSize(int width, int height) {
      boolean resized = width != fixedWidth || height != fixedHeight;
      fixedWidth = width;
      fixedHeight = height;
      if (surface != null && resized) {
        changed();
      }
    }

    @Override
    public Surface getSurface() {
      return surface;
    }

    @Override
    public Rect getSurfaceFrame() {
      return fixedWidth > 0 ? new Rect(0, 0, fixedWidth, fixedHeight) : new Rect(0, 0, view.getWidth(), view.getHeight());
    }
  }
}
