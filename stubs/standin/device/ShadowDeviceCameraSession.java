package standin.device;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowSurface;

/**
 * Stands in for the camera device's capture session, which Robolectric answers without frames: a
 * repeating request streams 30 frames a second into its target surfaces until it is stopped,
 * replaced or the session closes. There is no sensor, so a frame has no pixels: each is queued, with
 * its time, to the SurfaceTexture behind a target (ShadowDeviceSurfaceTexture), as the camera queues
 * a buffer.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
public class ShadowDeviceCameraSession extends ShadowCameraCaptureSessionImpl {
  private static final long FRAME_MS = 33;
  private final Handler sensor = new Handler(Looper.getMainLooper());
  private final List<Surface> targets = new ArrayList<>();
  private final Runnable frame = this::frame;

  @Implementation
  @Override
  protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
    stream(request);
    return 1;
  }

  @Implementation
  @Override
  protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
    stream(request);
    return 1;
  }

  @Implementation
  protected void stopRepeating() {
    stream(null);
  }

  @Implementation
  protected void abortCaptures() {
    stream(null);
  }

  @Implementation
  @Override
  protected void close() {
    stream(null);
    super.close();
  }

  private synchronized void stream(CaptureRequest request) {
    sensor.removeCallbacks(frame);
    targets.clear();
    if (request != null) {
      targets.addAll(request.getTargets());
      sensor.postDelayed(frame, FRAME_MS);
    }
  }

  private synchronized void frame() {
    long time = SystemClock.uptimeMillis() * 1_000_000L;
    for (Surface target : targets) {
      SurfaceTexture texture = target.isValid() ? ((ShadowSurface) Shadow.extract(target)).getSurfaceTexture() : null;
      if (texture != null) {
        ShadowDeviceSurfaceTexture.queueFrame(texture, time);
      }
    }
    sensor.postDelayed(frame, FRAME_MS);
  }
}
