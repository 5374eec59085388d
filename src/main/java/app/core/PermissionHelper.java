package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission checks. */
public final class PermissionHelper {
    /** Whether the app holds permission. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }
}
