package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The launcher's permission helper: checks a runtime permission, and holds the settings store whose
 * flags remember a denied camera or microphone permission until it is granted.
 */
public final class PermissionUtils {
    public final int kind;
    public final Object settings;

    public PermissionUtils(int kind) {
        this.kind = kind;
        this.settings = SettingsStore.INSTANCE;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
