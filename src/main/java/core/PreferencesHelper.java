package core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences (the default preferences file). */
public final class PreferencesHelper {
   private PreferencesHelper() {
   }

   public static SharedPreferences getPreferences(Context context) {
      return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
   }
}
