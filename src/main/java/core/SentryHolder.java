package core;

import io.sentry.android.core.d;

/** The session component set up in PilotApplication.onCreate. */
public final class SentryHolder {
   public static d config;

   private SentryHolder() {
   }
}
