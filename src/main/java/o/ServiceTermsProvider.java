package o;

import com.ixnevan.teamviewerlib.settings.Settings;

import app.core.PreferenceKeys;
import app.core.SettingsStore;

/** Which custom configuration's service terms the older terms screen shows. */
public final class ServiceTermsProvider {
    public static final ServiceTermsProvider INSTANCE = new ServiceTermsProvider();

    private ServiceTermsProvider() {
    }

    /**
     * The configuration id whose terms are shown: the core's custom module configuration, or the one
     * stored with the last terms (as the main version's settings read it).
     */
    public String getTerms() {
        String configId = Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID);
        return configId.length() == 0 ? (String) SettingsStore.INSTANCE.serviceTermsConfigId.get() : configId;
    }
}
