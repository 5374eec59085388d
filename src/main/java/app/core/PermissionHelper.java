package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ixnevan.pilot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runtime permission checks and the rationale dialog after a denial. */
public final class PermissionHelper {
    /** Whether the app holds permission. */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Writing to public storage needs WRITE_EXTERNAL_STORAGE below API 29. */
    public boolean isStoragePermissionNeeded() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q;
    }

    public boolean hasWriteStoragePermission(Context context) {
        return hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The rationale dialog after a denied permission: Allow asks again, the deny button (permission_dialog_cancel) gives up. */
    public Dialog create(Context context, String message, Function0<Unit> onAllow, Function0<Unit> onDeny) {
        return create(context, message, onAllow, onDeny, R.string.permission_dialog_cancel);
    }

    /** As above, with the deny button's text (a string resource); closed only through its buttons. */
    public Dialog create(Context context, String message, Function0<Unit> onAllow, Function0<Unit> onDeny, int denyText) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.permission_dialog_allow, (dialog, which) -> onAllow.invoke())
                .setNegativeButton(denyText, (dialog, which) -> onDeny.invoke())
                .setCancelable(false)
                .create();
    }
}
