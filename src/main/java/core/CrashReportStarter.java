package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AppType;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;

import app.core.AppPreferences;
import app.core.Platform;

/**
 * Starts the crash reporter (the Sentry Android client) with the given options, tagged with the app type, and
 * catches the app's crashes: a crash goes to the app's log and raises the crash flag, so that the next start
 * asks to mail the crash log; then the handler that was there before takes it.
 */
public final class CrashReportStarter implements Thread.UncaughtExceptionHandler {
   public final AppType appType;
   public final EventHub eventHub;
   private final Context context;
   private final Thread.UncaughtExceptionHandler next;

   public CrashReportStarter(ContextHolder contextHolder, AppType appType, EventHub eventHub, ContextCallback configuration) {
      this.appType = appType;
      this.eventHub = eventHub;
      this.context = contextHolder.context;
      SentryAndroid.init(contextHolder.context, configuration);
      Sentry.setTag("app_type", String.valueOf(appType));
      Log.i("CrashReportStarter", "crash reporting started, enabled: " + Sentry.isEnabled());
      Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
      // A crash reporter of an earlier start in this process is replaced, not chained.
      this.next = current instanceof CrashReportStarter ? ((CrashReportStarter) current).next : current;
      Thread.setDefaultUncaughtExceptionHandler(this);
   }

   @Override
   public void uncaughtException(Thread thread, Throwable error) {
      Platform.logThrowable("CrashReportStarter", error);
      SharedPreferences preferences = AppPreferences.sharedPreferences;
      if (preferences == null) {
         preferences = PreferencesHelper.getPreferences(this.context);
      }
      // Written at once: the process ends with the crash. MainActivity reads and clears it.
      preferences.edit().putBoolean("CRASH_OCCURED", true).commit();
      if (this.next != null) {
         this.next.uncaughtException(thread, error);
      }
   }
}
