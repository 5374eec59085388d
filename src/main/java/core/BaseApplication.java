package core;

import android.app.Application;
import android.util.Log;

import app.core.LogRouter;
import app.core.Platform;

import java.util.Locale;

/**
 * Base of the app's Application: onCreate routes the app's log to logcat, starts crash reporting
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
         // The app's log (Platform.log*) goes to logcat, from INFO up until a level is set.
         Platform.logger = new LogRouter(new LogRouter.Sink() {
            private int level = LogRouter.DEFAULT_LEVEL;

            @Override
            public void log(int priority, String tag, String message) {
               if (priority >= this.level) {
                  Log.println(priority, tag, message);
               }
            }

            @Override
            public void setLevel(int level) {
               this.level = level;
            }
         });
      }
      Log.i("BaseApplication", "onCreate: crash reporting");
      this.initCrashReporting();
      Log.i("BaseApplication", "onCreate: native application");
      this.initNativeApplication();
   }
}
