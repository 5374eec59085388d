/*
 * The single INSTANCE takes all ten flags in one call and writes them as name=value pairs on one
 * info line, in parameter order. It keeps no state between calls.
 */
package com.ixnevan.teamviewerlib.statistics;

import app.core.Platform;

/** Reports which managed-configuration keys took effect. No statistics server here: the report is logged. */
public final class AndroidAppConfigStatistics {
    public static final AndroidAppConfigStatistics INSTANCE = new AndroidAppConfigStatistics();

    private AndroidAppConfigStatistics() {
    }

    public void report(boolean conditionalAccess, boolean keepAliveServer, boolean deviceAlias, boolean partnerApiToken,
            boolean partnerListAssigned, boolean allowListAccounts, boolean allowListCompanies, boolean sessionRequestConfig,
            boolean customModuleConfig, boolean allowAssignmentRemoval) {
        // Each flag prints as name=true or name=false, separated by single spaces, for example
        // conditionalAccess=true keepAliveServer=false.
        Platform.logInfo("AndroidAppConfigStatistics", "conditionalAccess=" + conditionalAccess + " keepAliveServer=" + keepAliveServer
                + " deviceAlias=" + deviceAlias + " partnerApiToken=" + partnerApiToken + " partnerListAssigned=" + partnerListAssigned
                + " allowListAccounts=" + allowListAccounts + " allowListCompanies=" + allowListCompanies
                + " sessionRequestConfig=" + sessionRequestConfig + " customModuleConfig=" + customModuleConfig
                + " allowAssignmentRemoval=" + allowAssignmentRemoval);
    }
}
