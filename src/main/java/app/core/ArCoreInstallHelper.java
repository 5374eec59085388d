package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

import kotlin.jvm.functions.Function0;

/**
 * Helper für ARCore-Installationsprüfung und -anforderung.
 */
public final class ArCoreInstallHelper {

    private static final String TAG = "ARCoreInstallHelper";

    /**
     * Prüft ob ARCore auf dem Gerät unterstützt wird und installiert ist.
     *
     * @param context Android-Kontext
     * @param bypassInit Ob der Kompatibilitätsmodus erzwungen werden soll
     * @return false wenn Kompatibilität erzwungen werden soll, sonst ob ARCore vorhanden ist
     */
    public static boolean isArCoreSupported(Context context, boolean bypassInit) {
        // Only SUPPORTED_INSTALLED counts; the check runs even when bypassing, so the log shows
        // the real state.
        boolean arCoreInstalled = ArCoreApk.getInstance()
            .checkAvailability(context) == ArCoreApk.Availability.SUPPORTED_INSTALLED;

        if (bypassInit) {
            Platform.EMPTY.logVerbose(TAG, "Forcing compatibility mode!! arCoreInstalled:" + arCoreInstalled);
        }

        // bypassInit always yields false, whatever is installed.
        return arCoreInstalled && !bypassInit;
    }

    /**
     * Fordert die ARCore-Installation an (falls notwendig).
     *
     * @param activity Activity für den Installations-Intent
     * @return true falls die Installation angefordert wurde
     */
    public static boolean requestArCoreInstall(Activity activity)
        throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {

        // true marks the install as user-requested.
        ArCoreApk.InstallStatus installStatus = ArCoreApk.getInstance()
            .requestInstall(activity, true);

        // Any status other than INSTALL_REQUESTED returns false.
        switch (installStatus) {
            case INSTALL_REQUESTED:
                return true;
            case INSTALLED:
                return false;
        }
        return false;
    }

    /**
     * Fordert die ARCore-Installation an (falls notwendig) und führt die Callbacks aus.
     *
     * @param activity Activity für den Installations-Intent
     * @param onInstallSuccess Callback, wenn die Installation angefordert wurde
     * @param onInstallFailed Callback bei einem fatalen Fehler
     */
    public static void ensureArCoreInstalled(
        Activity activity,
        Function0 onInstallSuccess,
        Function0 onInstallFailed) {

        // onInstallSuccess runs only when an install was requested; if already installed, neither
        // callback runs. onInstallFailed runs only for FatalException; every other exception is
        // only logged.
        try {
            if (ArCoreInstallHelper.requestArCoreInstall(activity)) {
                onInstallSuccess.invoke();
                return;
            }
        } catch (UnavailableException exception) {
            Platform.logError(TAG, "ARCore installation failed: " + exception);
            Platform.logInfo(TAG, "ARCore version currently installed: " + ArCoreInstallHelper.getArCoreVersionName(activity));
        } catch (IllegalStateException exception) {
            Platform.logError(TAG, "ARCore installation failed: " + exception);
        } catch (FatalException exception) {
            Platform.logError(TAG, "ARCore installation failed: " + exception);
            onInstallFailed.invoke();
        } catch (Exception exception) {
            Platform.logError(TAG, "ARCore installation failed: " + exception);
        }
    }

    /**
     * Gibt die aktuell installierte ARCore-Version zurück.
     */
    public static String getArCoreVersionName(android.content.Context context) {
        try {
            // Flags 0 requests no extra package details.
            final android.content.pm.PackageInfo info = CompatUtils.getPackageInfoCompat(
                context.getPackageManager(),
                "com.google.ar.core",
                0
            );

            // A missing package and a null versionName both yield "not installed".
            return info.versionName != null ? info.versionName : "not installed";
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
            return "not installed";
        }
    }
}
