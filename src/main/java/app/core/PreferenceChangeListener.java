package app.core;

import android.content.SharedPreferences;

import core.BaseApplication;

/**
 * Listens to the app's preferences. Kind 0 (the application): a change of the crash-report
 * setting starts or stops crash reporting at once.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final int kind;
   public final Object owner;

   public PreferenceChangeListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      if (this.kind == 0 && "KEY_CRASH_REPORT".equals(key)) {
         ((BaseApplication) this.owner).initCrashReporting();
      }
   }
}
