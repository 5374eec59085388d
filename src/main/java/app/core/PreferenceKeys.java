/*
 * Pairs each setting constant with the name it is stored under; callers get that name through
 * getKey.
 */
package app.core;

/** Keys of the core's settings (see teamviewerlib.settings.Settings), each with its setting name. */
public enum PreferenceKeys {
    P_CONFIGURATION_URL("ConfigurationUrl"),
    P_CUSTOM_KEEPALIVESERVER("CustomKeepAliveServer"),
    P_CUSTOM_MODULE_CONFIG_ID("CustomModuleConfigID"),
    P_GENERAL_DIRECTLAN("General_DirectLAN"),
    P_GENERAL_LAN_ONLY("General_LanOnly"),
    P_IS_LOGGED_IN("Is_Logged_In"),
    /**
     * Here the stored name differs from the constant's own name, so lookups must use getKey and
     * not name().
     */
    P_REGISTERED_CLIENT_ID("DyngateID"),
    P_REVISION_URL("RevisionUrl"),
    P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID("Security_WhitelistBuddyAccountID"),
    P_SECURITY_WHITELIST_COMPANY_ID("Security_WhitelistCompanyID"),
    P_SESSION_REQUEST_CONFIGURATION_ID("SessionRequestConfigurationID");

    private final String key;

    PreferenceKeys(String key) {
        this.key = key;
    }

    /**
     * Returns the stored setting name given to the constructor.
     */
    public String getKey() {
        return key;
    }
}
