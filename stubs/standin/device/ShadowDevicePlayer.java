package standin.device;

import android.media.MediaPlayer;
import android.net.Uri;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the phone's media decoder behind MediaPlayer (Robolectric's player knows only the
 * media a test describes to it): a clip written by ShadowDeviceVideoEncoder, opened by path or by
 * content URI, plays for as long as it was recorded (its last frame's time plus one frame at its
 * frame rate). Anything else is unknown media, which the player refuses as Robolectric's does.
 */
@Implements(MediaPlayer.class)
public class ShadowDevicePlayer extends ShadowMediaPlayer {
  @Override
  public void doSetDataSource(DataSource dataSource) {
    if (getMediaInfo(dataSource) == null) {
      Integer duration = clipDuration(ReflectionHelpers.getField(dataSource, "dataSource"));
      if (duration != null) {
        addMediaInfo(dataSource, new MediaInfo(duration, 0));
      }
    }
    super.doSetDataSource(dataSource);
  }

  /** The clip's duration in milliseconds, or null when source is no clip. */
  static Integer clipDuration(String source) {
    try (InputStream raw = source.startsWith("content:") || source.startsWith("file:")
            ? RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(source))
            : new FileInputStream(source);
        DataInputStream in = new DataInputStream(new BufferedInputStream(raw))) {
      if (in.readInt() != ShadowDeviceVideoEncoder.MAGIC) {
        return null;
      }
      in.readInt();
      in.readInt();
      int frameRate = in.readInt();
      long lastMicros = -1L;
      try {
        while (true) {
          lastMicros = in.readLong();
        }
      } catch (EOFException end) {
        // every frame read
      }
      if (lastMicros < 0) {
        return null;
      }
      return (int) (lastMicros / 1000L) + (frameRate > 0 ? 1000 / frameRate : 0);
    } catch (IOException | RuntimeException e) {
      return null;
    }
  }
}
