package standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's logger behind com.ixnevan.corelib.logging.NativeLogger. As the core does, it keeps
 * the lines the app hands it (at or above the level set) in the log page named at InitNativeLogging, one line each:
 * time, level, tag and the message, which may hold HTML of its own. A page that can't be written loses the line.
 */
@Implements(className = "com.ixnevan.corelib.logging.NativeLogger", isInAndroidSdk = false)
public class ShadowNativeLogger {
  private static final String LEVELS = "??VDIWEA";
  private static File page;
  private static int level;

  @Implementation
  protected static synchronized void InitNativeLogging(String path, String fileName) {
    page = new File(path, fileName);
    level = 0;
  }

  @Implementation
  protected static void SetNativeLogOptions(boolean logToConsole) {
    // The app writes to logcat itself; the core's console copy is not kept here.
  }

  @Implementation
  protected static synchronized void SetNativeLogLevel(int logLevel) {
    level = logLevel;
  }

  @Implementation
  protected static synchronized void LogNative(int logLevel, String tag, String logString) {
    if (page == null || logLevel < level) {
      return;
    }
    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
    char name = logLevel >= 0 && logLevel < LEVELS.length() ? LEVELS.charAt(logLevel) : '?';
    try (Writer out = new FileWriter(page, true)) {
      out.write(time + " " + name + " " + tag + ": " + logString + "<br />\n");
    } catch (IOException e) {
      // the page's folder is gone (an earlier start's): the line is lost, as the core's would be
    }
  }
}
