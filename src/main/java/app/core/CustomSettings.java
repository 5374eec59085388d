/*
 * Reads customsettings.cfg from the app's internal files directory into one Properties object.
 * When external storage is mounted, or mounted read-only, it also reads the copy in the app's
 * external files directory into the same object. The constructor then turns each known key into a
 * final field. Every key is read with an empty-string default and trimmed, so an absent key gives
 * an empty string, false, 0, an empty array, or null for useVerboseLogging.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.os.Environment;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.util.List;
import java.util.Properties;

public final class CustomSettings {
    public final int consoleUrlPrefix;
    public final String customRouter;
    public final String webApiUrlPrefix;
    public final int authHostUrlPrefix;
    public final boolean useTestMaster;
    public final String keepAliveServerName;
    public final String clientStatisticsDebug;
    public final Boolean useVerboseLogging;
    public final int[] whitelistAccounts;
    public final int[] whitelistCompanies;
    public final boolean mdv2Enable;
    public final String[] conditionalAccessServers;
    public final String configurationUrl;
    public final String revisionUrl;
    public final int oneApiGateway;
    public final String oneApiGatewayCustomHost;

    public CustomSettings(AppContext context, Settings settings) {
        Properties properties = new Properties();
        PropertiesLoader.loadProperties(properties, new File(context.getFilesDir(), "customsettings.cfg"));
        String externalStorageState;
        try {
            externalStorageState = Environment.getExternalStorageState();
            // getClass() throws NullPointerException on a null state, so a null result falls into
            // the catch and becomes "unknown".
            externalStorageState.getClass();
        } catch (NullPointerException e) {
            Logger.error("StorageHelper", "external storage check failed");
            externalStorageState = "unknown";
        }
        // The external settings file is read when storage is mounted, even read-only
        boolean externalReadable = "mounted".equals(externalStorageState);
        // The state is read a second time only when the first check did not report mounted, so
        // that the read-only case is also accepted.
        if (!externalReadable) {
            String storageState = "unknown";
            try {
                String state = Environment.getExternalStorageState();
                state.getClass();
                storageState = state;
            } catch (NullPointerException e) {
                Logger.error("StorageHelper", "external storage check failed");
            }
            externalReadable = "mounted_ro".equals(storageState);
        }
        if (externalReadable) {
            // This file is read after the internal one into the same object, so both files supply
            // keys.
            PropertiesLoader.loadProperties(properties, new File(context.getExternalFilesDir(null), "customsettings.cfg"));
            Logger.info("ServiceManager", "verified");
        } else {
            Logger.info("ServiceManager", "startup");
        }
        // Boolean.parseBoolean accepts "true" in any letter case and maps everything else,
        // including an absent key, to false.
        this.useTestMaster = Boolean.parseBoolean(StringUtils.trim(properties.getProperty("usetestmaster", "")).toString());
        this.customRouter = getStringProperty("customrouter", properties);
        this.keepAliveServerName = getStringProperty("keepaliveservername", properties);
        this.clientStatisticsDebug = getStringProperty("clientstatisticsdebug", properties);
        String verboseLogging = StringUtils.trim(properties.getProperty("useverboselogging", "")).toString();
        // Unlike the other flags, this one stays null unless the trimmed text is exactly "true" or
        // "false". "TRUE" or "yes" leave it null, so an unset value differs from an explicit
        // false.
        Boolean verbose = null;
        if (verboseLogging.equals("true")) {
            verbose = Boolean.TRUE;
        } else if (verboseLogging.equals("false")) {
            verbose = Boolean.FALSE;
        }
        this.useVerboseLogging = verbose;
        this.whitelistAccounts = parseIntListProperty("whitelistaccounts", properties);
        this.whitelistCompanies = parseIntListProperty("whitelistcompanies", properties);
        this.mdv2Enable = Boolean.parseBoolean(StringUtils.trim(properties.getProperty("mdv2enable", "")).toString());
        this.conditionalAccessServers = ListHelper.toStringArray(ListHelper.splitList(properties.getProperty("conditionalaccessservers", "")));
        this.configurationUrl = getStringProperty("configurationurl", properties);
        this.revisionUrl = getStringProperty("revisionurl", properties);
        this.consoleUrlPrefix = parseIntProperty(this, properties, "consoleurlprefix");
        this.webApiUrlPrefix = getStringProperty("webapiurlprefix", properties);
        // Property keys are case-sensitive, so the file must use this camel-case spelling, unlike
        // the lower-case keys around it.
        this.authHostUrlPrefix = parseIntProperty(this, properties, "authHostUrlPrefix");
        this.oneApiGateway = parseIntProperty(this, properties, "oneapigateway");
        this.oneApiGatewayCustomHost = getStringProperty("oneapigatewaycustomhost", properties);
    }

    /**
     * An empty, absent or unparseable value, for which parseIntOrNull gives null, becomes 0. For
     * example, " 42 " is trimmed and parsed to 42.
     */
    public static int parseIntProperty(CustomSettings customSettings, Properties properties, String key) {
        Integer parseIntOrNull = NumberParser.parseIntOrNull(StringUtils.trim(properties.getProperty(key, "")).toString());
        return parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
    }

    public static int[] parseIntListProperty(String key, Properties properties) {
        String value = StringUtils.trim(properties.getProperty(key, "")).toString();
        // An empty or absent value returns an empty array without splitting.
        if (value.length() == 0) {
            return new int[0];
        }
        List list = StringUtils.split(value, new String[]{";"}, 6);
        IntMapper intMapper = new IntMapper(23);
        // Each ';'-separated piece is mapped through intMapper. Pieces the mapper turns into null
        // are dropped by filterNotNull, and the rest are unboxed into the result array.
        return CollectionsKt.toIntArray(Sequences.toList(Sequences.filterNotNull(new MappingSequence(new ListSource(0, list), intMapper, 1))));
    }

    public static String getStringProperty(String key, Properties properties) {
        return StringUtils.trim(properties.getProperty(key, "")).toString();
    }
}
