package core;

import android.app.Application;
import android.util.Log;

import java.util.Locale;

/**
 * Base of the app's Application: onCreate starts crash reporting first, so that a failure while
 * the native application starts is reported, then the native application.
 */
public abstract class BaseApplication extends Application {
   /** The locale at process start. */
   public Locale locale;

   public abstract void initNativeApplication();

   public abstract void initCrashReporting();

   @Override
   public void onCreate() {
      super.onCreate();
      Log.i("BaseApplication", "onCreate: crash reporting");
      this.initCrashReporting();
      Log.i("BaseApplication", "onCreate: native application");
      this.initNativeApplication();
   }
}
