package app.core;

import android.util.Log;

import io.sentry.Sentry;

/**
 * A task posted for later. Kind 20: ten minutes after a session ended, the network goes off again;
 * kind 21: crash reporting is off, so the crash reporter is closed.
 */
public final class DelayedTask2 implements Runnable {
   public final int kind;
   public final Object target;

   public DelayedTask2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      if (this.kind == 20) {
         ((NetworkController2) this.target).stopService();
      } else if (this.kind == 21) {
         Sentry.close();
         Log.i("CrashReporting", "crash reporting disabled");
      }
   }
}
