package app.core;

import android.content.SharedPreferences;

/** The app's default shared preferences (crash flag and others); set at process start. */
public final class AppPreferences {
    public static SharedPreferences sharedPreferences;

    private AppPreferences() {
    }
}
