package o;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableException;

import app.core.ArCoreInstallHelper;

/** ARCore's install state and install request for the older intro: the main version's ArCoreInstallHelper. */
public final class ArCoreHelper {
    /** Whether ARCore is supported and installed. */
    public boolean isInstalled(Context context) {
        return ArCoreInstallHelper.isArCoreSupported(context, false);
    }

    /** Asks ARCore's service to install it; true when an install was requested. */
    public boolean requestInstall(Activity activity) throws UnavailableException {
        return ArCoreInstallHelper.requestArCoreInstall(activity);
    }

    /** The installed ARCore version, or "not installed". */
    public String installedVersion(Context context) {
        return ArCoreInstallHelper.getArCoreVersionName(context);
    }
}
