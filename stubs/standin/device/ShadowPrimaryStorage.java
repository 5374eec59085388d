package standin.device;

import android.os.Environment;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stands in for the device's primary shared storage volume, mounted: a phone always has one, while
 * Robolectric's user environment has no external dirs until a test adds one (the framework's
 * Environment.isExternalStorageManager() reads the first) and reports its storage removed.
 */
@Implements(className = "android.os.Environment$UserEnvironment", isInAndroidSdk = false)
public class ShadowPrimaryStorage {
  private static File primary;
  /** The test that mounted primary: Robolectric resets ShadowEnvironment after each test but runs no resetter of ours. */
  private static Object mountedFor;

  @Implementation
  protected File[] getExternalDirs() {
    if (primary == null || mountedFor != RuntimeEnvironment.getTempDirectory()) {
      mountedFor = RuntimeEnvironment.getTempDirectory();
      primary = ShadowEnvironment.addExternalDir("primary");
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
    return new File[] {primary};
  }

  @Resetter
  public static void reset() {
    primary = null;
    mountedFor = null;
  }
}
