package standin.device;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.Surface;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.microedition.khronos.egl.EGLContext;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stands in for the phone's video encoder behind MediaRecorder (Robolectric's recorder keeps its
 * settings and writes nothing). There is no codec: from start() to stop() each frame posted to the
 * recorder's input surface (by EGL's stand-in, stubs/com/google/android/gles_jni/EGLImpl) is
 * written to the output file or descriptor as one sample, so the file is a clip in this stand-in's
 * own plain format, which ShadowDevicePlayer reads: the magic "clip", the video width, height and
 * frame rate as ints, then one long per frame, its time in microseconds since start().
 */
@Implements(MediaRecorder.class)
public class ShadowDeviceVideoEncoder extends ShadowMediaRecorder {
  public static final int MAGIC = 0x636c6970;

  private DataOutputStream output;
  private boolean ownsOutput;
  private long startNanos;
  private int frames;
  private Surface input;

  @Implementation
  @Override
  protected void start() {
    super.start();
    try {
      FileDescriptor fd = getOutputFileDescriptor();
      ownsOutput = fd == null;
      output = new DataOutputStream(fd != null ? new FileOutputStream(fd) : new FileOutputStream(getOutputPath()));
      output.writeInt(MAGIC);
      output.writeInt(getVideoWidth());
      output.writeInt(getVideoHeight());
      output.writeInt(getVideoFrameRate());
    } catch (IOException e) {
      throw new IllegalStateException("start failed: " + e.getMessage(), e);
    }
    startNanos = SystemClock.elapsedRealtimeNanos();
    frames = 0;
  }

  /** The input surface takes the frames that EGL posts to it (EGLImpl's stand-in, outside the sandbox). */
  @Implementation
  @Override
  protected Surface getSurface() {
    input = super.getSurface();
    consumeFrames(this::writeFrame);
    return input;
  }

  private void consumeFrames(Runnable consumer) {
    Object egl = EGLContext.getEGL();
    try {
      egl.getClass().getMethod("consumeFrames", Object.class, Runnable.class).invoke(egl, input, consumer);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no EGL stand-in", e);
    }
  }

  private void writeFrame() {
    if (output == null) {
      return;
    }
    try {
      output.writeLong((SystemClock.elapsedRealtimeNanos() - startNanos) / 1000L);
      frames++;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** As on a phone, a stop before any frame came in fails (the clip would be empty). */
  @Implementation
  @Override
  protected void stop() {
    boolean empty = output != null && frames == 0;
    finish();
    super.stop();
    if (empty) {
      throw new RuntimeException("stop failed: no frames received");
    }
  }

  @Implementation
  @Override
  protected void release() {
    finish();
    if (input != null) {
      consumeFrames(null);
      input = null;
    }
    super.release();
  }

  private void finish() {
    if (output == null) {
      return;
    }
    try {
      // A descriptor stays open for its owner, who closes it after stop().
      if (ownsOutput) {
        output.close();
      } else {
        output.flush();
      }
    } catch (IOException e) {
      throw new IllegalStateException("stop failed: " + e.getMessage(), e);
    } finally {
      output = null;
    }
  }
}
