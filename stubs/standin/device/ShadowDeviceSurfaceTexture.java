package standin.device;

import android.graphics.SurfaceTexture;
import java.lang.ref.WeakReference;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the buffer queue behind a SurfaceTexture (native, and empty in Robolectric): a
 * queued frame tells the texture's frame listener, and updateTexImage latches the newest one, whose
 * time getTimestamp then gives. Frames carry no pixels.
 */
@Implements(SurfaceTexture.class)
public class ShadowDeviceSurfaceTexture extends ShadowSurfaceTexture {
  private long queued;
  private long latched;

  /** A producer (the camera) queues a frame taken at timeNanos. */
  public static void queueFrame(SurfaceTexture texture, long timeNanos) {
    ShadowDeviceSurfaceTexture shadow = Shadow.extract(texture);
    synchronized (shadow) {
      shadow.queued = timeNanos;
    }
    ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
        ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
  }

  @Implementation
  protected synchronized void nativeUpdateTexImage() {
    latched = queued;
  }

  @Implementation
  protected synchronized long nativeGetTimestamp() {
    return latched;
  }
}
