package core;

import android.util.Log;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvconfigadapter.AppType;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroid;

/** Starts the crash reporter (the Sentry Android client) with the given options, tagged with the app type. */
public final class CrashReportStarter {
   public final AppType appType;
   public final EventHub eventHub;

   public CrashReportStarter(ContextHolder contextHolder, AppType appType, EventHub eventHub, ContextCallback configuration) {
      this.appType = appType;
      this.eventHub = eventHub;
      SentryAndroid.init(contextHolder.context, configuration);
      Sentry.setTag("app_type", String.valueOf(appType));
      Log.i("CrashReportStarter", "crash reporting started, enabled: " + Sentry.isEnabled());
   }
}
