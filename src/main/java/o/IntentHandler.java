package o;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import app.core.Platform;
import app.core.PreferenceKeys;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.regex.Pattern;

/**
 * Takes what a browser link hands the app: a session code ("sid"), a session request
 * configuration id ("requestConfigId") or a custom module configuration id ("customConfigId"),
 * each a query value of the link. Configuration ids are stored in the settings (the main screen
 * follows them); the content resolver is the caller's, for a settings store held out of process
 * (this one is in-process).
 */
public final class IntentHandler {
    public static final IntentHandler INSTANCE = new IntentHandler();

    private IntentHandler() {
    }

    /** The link's query value of that name, trimmed; "" when the intent has no such link. */
    public static String queryValue(Intent intent, String name) {
        Uri link = intent == null ? null : intent.getData();
        if (link == null || !link.isHierarchical()) {
            return "";
        }
        String value = link.getQueryParameter(name);
        return value == null ? "" : value.trim();
    }

    public boolean handleSessionCodeIntent(ContentResolver resolver, Intent intent, String caller) {
        // A code is letters and digits, as the code screen takes them.
        boolean valid = Pattern.compile("^[a-zA-Z0-9]+$").matcher(queryValue(intent, "sid")).matches();
        Platform.logInfo(caller, valid ? "link carries a session code" : "link carries no valid session code");
        return valid;
    }

    /** Stores the id without whitespace, as the managed restriction of the same id is stored. */
    public boolean handleSessionRequestIntent(ContentResolver resolver, Intent intent, String caller) {
        String configId = queryValue(intent, "requestConfigId").replaceAll("\\s", "");
        if (configId.isEmpty()) {
            return false;
        }
        Platform.logInfo(caller, "Using session request configuration id: " + configId);
        Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, configId);
        return true;
    }

    /** Only seven ASCII letters or digits make a custom module configuration id. */
    public boolean handleCustomConfigIntent(ContentResolver resolver, Intent intent, String caller) {
        String configId = queryValue(intent, "customConfigId");
        if (!Pattern.compile("^[a-zA-Z0-9]{7}$").matcher(configId).matches()) {
            return false;
        }
        Platform.logInfo(caller, "Using custom module config id: " + configId);
        Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, configId);
        return true;
    }
}
