package core;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Options for the crash reporter. Kind 1 (the app): no DSN, so no report leaves the device, and the
 * release named after the package.
 */
public final class ContextCallback implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
   public final Context context;
   public final int kind;

   public ContextCallback(Context context, int kind) {
      this.context = context;
      this.kind = kind;
   }

   @Override
   public void configure(SentryAndroidOptions options) {
      options.setDsn("");
      if (this.kind == 1) {
         options.setRelease(this.context.getPackageName());
      }
   }
}
