/*
 * Forwards messages at four levels to android.util.Log under the caller's tag.
 */
package common;

import android.util.Log;

/** The app's log, by tag. */
public final class Logger {
   private Logger() {
   }

   public static void debug(String tag, String message) {
      Log.d(tag, message);
   }

   public static void info(String tag, String message) {
      Log.i(tag, message);
   }

   public static void warning(String tag, String message) {
      Log.w(tag, message);
   }

   public static void error(String tag, String message) {
      Log.e(tag, message);
   }

   /**
    * Uses the throwable's toString as the message and passes the throwable too, so Log adds its
    * stack trace.
    */
   public static void error(String tag, Throwable error) {
      Log.e(tag, String.valueOf(error), error);
   }
}
