package core;

import android.app.Application;
import android.util.Log;

import com.ixnevan.corelib.logging.NativeLogger;
import com.ixnevan.teamviewerlib.NativeLibTvExt;

import app.core.LogRouter;
import app.core.Platform;

import java.util.Locale;

/**
 * Base of the app's Application: onCreate routes the app's log to logcat and the core's log, starts crash reporting
 * first, so that a failure while the native application starts is reported, then the native
 * application.
 */
public abstract class BaseApplication extends Application {
   /** The locale at process start. */
   public Locale locale;

   public abstract void initNativeApplication();

   public abstract void initCrashReporting();

   @Override
   public void onCreate() {
      super.onCreate();
      if (Platform.logger == null) {
         // The app's log (Platform.log*) goes to logcat, from INFO up until a level is set, and
         // once the native library is loaded also to the core's logger, which keeps it in its log page.
         Platform.logger = new LogRouter(new LogRouter.Sink() {
            private final NativeLogger nativeLogger = new NativeLogger();
            private int level = LogRouter.DEFAULT_LEVEL;

            @Override
            public void log(int priority, String tag, String message) {
               if (priority >= this.level) {
                  Log.println(priority, tag, message);
                  if (NativeLibTvExt.isLoaded()) {
                     this.nativeLogger.log(priority, tag, message);
                  }
               }
            }

            @Override
            public void setLevel(int level) {
               this.level = level;
               if (NativeLibTvExt.isLoaded()) {
                  this.nativeLogger.setLogLevel(level);
               }
            }
         });
      }
      Log.i("BaseApplication", "onCreate: crash reporting");
      this.initCrashReporting();
      Log.i("BaseApplication", "onCreate: native application");
      this.initNativeApplication();
   }
}
