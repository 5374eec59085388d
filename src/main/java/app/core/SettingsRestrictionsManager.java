/*
 * Reads the app's managed configuration from RestrictionsManager and turns each present key into
 * stored settings, shared preferences or a partner-list group assignment. The constructor runs
 * applyRestrictions once, then registers a receiver for the restrictions-changed broadcast. Keys
 * are handled in a fixed order, and the group step depends on apiToken, deviceAlias and
 * partnerApiTokenSet left by the earlier token and device-name steps. The public flags record
 * which restrictions took effect and are reported together at the end of every run.
 */
package app.core;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.ixnevan.pilot.R;
import com.ixnevan.teamviewerlib.helper.DeviceInfoHelper;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.statistics.AndroidAppConfigStatistics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SettingsRestrictionsManager {
    public final Context context;
    public final RestrictionsManager restrictionsManager;
    public final Settings settings;
    /**
     * Log tag used for the messages from this class.
     */
    private final String SETTINGS_RESTRICTIONS_MANAGER = "SettingsRestrictionsManager";
    /**
     * This and the following restriction names are keys looked up in the restrictions bundle.
     */
    private final String RESTRICTION_SERVER = "keepAliveServerName";
    private final String RESTRICTION_ACCOUNTS_WHITELIST = "whitelistAccounts";
    private final String RESTRICTION_COMPANIES_WHITELIST = "whitelistCompanies";
    /**
     * Unlike its neighbours, this names a shared-preferences entry that holds the saved device
     * name, not a bundle key.
     */
    private final String RESTRICTION_DEVICE_ALIAS_SAVE = "RESTRICTION_DEVICE_ALIAS";
    private final String RESTRICTION_PARTNER_LIST_API_TOKEN = "partnerListApiToken";
    private final String RESTRICTION_PARTNER_LIST_DEVICE_NAME = "partnerListDeviceName";
    private final String RESTRICTION_PARTNER_LIST_GROUP_ID = "partnerListGroupId";
    private final String RESTRICTION_SESSION_REQUEST_CONFIG_ID = "sessionRequestConfigurationID";
    private final String RESTRICTION_CA = "conditionalAccessServers";
    private final String RESTRICTION_SESSION_FEATURES_CONFIG_ID = "enableSessionFeaturesConfigId";
    private final String RESTRICTION_CUSTOM_MODULE_CONFIG_ID = "customModuleConfigId";
    /**
     * Set to true by applyRestrictions when the matching restriction takes effect; nothing in this
     * class sets any of them back to false except sessionRequestConfigSet, so later runs still
     * report earlier successes.
     */
    public boolean conditionalAccessSet = false;
    public boolean keepAliveServerSet = false;
    public boolean deviceAliasSet = false;
    public boolean partnerApiTokenSet = false;
    public boolean partnerListAssigned = false;
    public boolean whitelistAccountsSet = false;
    public boolean whitelistCompaniesSet = false;
    public boolean sessionRequestConfigSet = false;
    public boolean customModuleConfigSet = false;
    /**
     * Defaults to true and is replaced only when the bundle contains allowAssignmentRemoval.
     */
    public boolean allowAssignmentRemoval = true;
    /**
     * Filled by the device-name and API-token steps and read by the group step in the same or a
     * later run.
     */
    public String deviceAlias = null;
    public String apiToken = null;
    /**
     * Shared-preferences keys under which the two boolean restrictions are saved.
     */
    private final String KEY_RESTRICTION_ALLOW_ASSIGNMENT_REMOVAL = "KEY_RESTRICTION_ALLOW_ASSIGNMENT_REMOVAL";
    private final String KEY_RESTRICTION_PREFER_UNIVERSAL_ADDON = "KEY_RESTRICTION_PREFER_UNIVERSAL_ADDON";
    /**
     * Taken from AppPreferences at construction; the device-name and boolean steps write here.
     */
    public final SharedPreferences preferences;

    public SettingsRestrictionsManager(Context appContext, Settings settings, PartnerListMainLogic partnerListMainLogic) {
        // AppPreferences must be initialized before construction; otherwise this throws before any
        // field is set.
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.context = appContext;
        this.settings = settings;
        this.preferences = sharedPreferences;
        Object systemService = appContext.getSystemService("restrictions");
        this.restrictionsManager = (RestrictionsManager) systemService;
        AppBroadcastReceiver receiver = new AppBroadcastReceiver(5, this);
        // Current restrictions are applied synchronously once, before the receiver is registered.
        applyRestrictions();
        Platform.logInfo(this.SETTINGS_RESTRICTIONS_MANAGER, "Registering listener for custom configuration changes.");
        // From here on the receiver gets APPLICATION_RESTRICTIONS_CHANGED broadcasts.
        appContext.registerReceiver(receiver, new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"));
    }

    /**
     * Handles each known key only when the bundle contains it, so a key absent from the
     * configuration leaves its earlier stored setting as it was. Most string values are trimmed
     * and stripped of all whitespace first, and the run always ends by reporting the flags.
     */
    public final void applyRestrictions() {
        Platform platform = Platform.EMPTY;
        Platform.logInfo(this.SETTINGS_RESTRICTIONS_MANAGER, "Retrieving custom configurations.");
        BaseBundle applicationRestrictions = this.restrictionsManager.getApplicationRestrictions();
        if (applicationRestrictions.containsKey(this.RESTRICTION_SERVER)) {
            String keepAliveServer = applicationRestrictions.getString(this.RESTRICTION_SERVER);
            if (keepAliveServer == null) {
                keepAliveServer = "";
            }
            // Trim and drop every whitespace character
            if (!TextUtils.isEmpty(keepAliveServer)) {
                String trimmed = StringsKt.trim((CharSequence) keepAliveServer).toString();
                Pattern pattern = Pattern.compile("\\s");
                keepAliveServer = pattern.matcher(trimmed).replaceAll("");
            }
            // Stored only when something remains after cleanup, e.g. " srv a " becomes "srva"; an
            // empty or all-whitespace value changes nothing.
            if (keepAliveServer.length() > 0) {
                platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Use keep alive server: ".concat(keepAliveServer));
                Settings.setString(PreferenceKeys.P_CUSTOM_KEEPALIVESERVER, keepAliveServer);
                this.keepAliveServerSet = true;
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_ACCOUNTS_WHITELIST)) {
            String accounts = applicationRestrictions.getString(this.RESTRICTION_ACCOUNTS_WHITELIST);
            if (accounts == null) {
                accounts = "";
            }
            if (!TextUtils.isEmpty(accounts)) {
                String trimmed = StringsKt.trim((CharSequence) accounts).toString();
                Pattern pattern = Pattern.compile("\\s");
                accounts = pattern.matcher(trimmed).replaceAll("");
            }
            // Only a non-empty cleaned value is stored, and the stored array replaces any earlier
            // account list.
            if (accounts.length() > 0) {
                int[] accountIds;
                if (accounts.length() == 0) {
                    accountIds = new int[0];
                } else {
                    // Splits on ';', parses each part as an int and drops parts that fail, e.g.
                    // "12;ab;34;" gives [12, 34]: "ab" and the trailing empty part parse to null,
                    // as would a number too large for int.
                    List parts = StringsKt.split(accounts, new String[]{";"}, false, 0);
                    Sequence sequence = CollectionsKt.asSequence(parts);
                    Function1<String, Integer> parser = StringsKt::toIntOrNull;
                    accountIds = CollectionsKt.toIntArray(SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(sequence, parser))));
                }
                platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using allow list accounts");
                Settings.setIntArray(PreferenceKeys.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, accountIds);
                this.whitelistAccountsSet = true;
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_COMPANIES_WHITELIST)) {
            String companies = applicationRestrictions.getString(this.RESTRICTION_COMPANIES_WHITELIST);
            if (companies == null) {
                companies = "";
            }
            if (!TextUtils.isEmpty(companies)) {
                String trimmed = StringsKt.trim((CharSequence) companies).toString();
                Pattern pattern = Pattern.compile("\\s");
                companies = pattern.matcher(trimmed).replaceAll("");
            }
            // Same cleanup and ';'-separated int parsing as for accounts, stored under the company
            // allow-list key.
            if (companies.length() > 0) {
                int[] companyIds;
                if (companies.length() == 0) {
                    companyIds = new int[0];
                } else {
                    List parts = StringsKt.split(companies, new String[]{";"}, false, 0);
                    Sequence sequence = CollectionsKt.asSequence(parts);
                    Function1<String, Integer> parser = StringsKt::toIntOrNull;
                    companyIds = CollectionsKt.toIntArray(SequencesKt.toList(SequencesKt.filterNotNull(SequencesKt.map(sequence, parser))));
                }
                platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using allow list companies");
                Settings.setIntArray(PreferenceKeys.P_SECURITY_WHITELIST_COMPANY_ID, companyIds);
                this.whitelistCompaniesSet = true;
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_PARTNER_LIST_API_TOKEN)) {
            String token = applicationRestrictions.getString(this.RESTRICTION_PARTNER_LIST_API_TOKEN);
            // A missing or empty token leaves apiToken and the flag as they were; a present one is
            // cleaned of whitespace and kept only in this object, not in settings.
            if (token != null && token.length() != 0) {
                platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "API token is found");
                if (token == null) {
                    token = "";
                }
                if (!TextUtils.isEmpty(token)) {
                    String trimmed = StringsKt.trim((CharSequence) token).toString();
                    Pattern pattern = Pattern.compile("\\s");
                    token = pattern.matcher(trimmed).replaceAll("");
                }
                this.apiToken = token;
                this.partnerApiTokenSet = true;
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_PARTNER_LIST_DEVICE_NAME)) {
            // The device name is not cleaned of whitespace. An empty or missing name removes the
            // saved alias with a synchronous commit; otherwise the name is saved and also kept in
            // deviceAlias for the group step.
            String deviceName = applicationRestrictions.getString(this.RESTRICTION_PARTNER_LIST_DEVICE_NAME);
            SharedPreferences.Editor editor = this.preferences.edit();
            if (deviceName == null || deviceName.length() == 0) {
                editor.remove(this.RESTRICTION_DEVICE_ALIAS_SAVE).commit();
                Platform.logInfo(this.SETTINGS_RESTRICTIONS_MANAGER, "Custom device name not found, using default device name");
            } else {
                editor.putString(this.RESTRICTION_DEVICE_ALIAS_SAVE, deviceName).commit();
                platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Custom device name is found : " + deviceName);
                this.deviceAlias = deviceName;
                this.deviceAliasSet = true;
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_PARTNER_LIST_GROUP_ID)) {
            String groupId = applicationRestrictions.getString(this.RESTRICTION_PARTNER_LIST_GROUP_ID);
            if (groupId == null) {
                groupId = "";
            }
            if (!TextUtils.isEmpty(groupId)) {
                String trimmed = StringsKt.trim((CharSequence) groupId).toString();
                Pattern pattern = Pattern.compile("\\s");
                groupId = pattern.matcher(trimmed).replaceAll("");
            }
            // Group assignment needs a non-empty group id and an API token found in this or an
            // earlier run; without the token only an error is logged.
            if (groupId.length() > 0) {
                if (this.partnerApiTokenSet) {
                    String token = this.apiToken;
                    if (token == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("apiToken");
                        throw null;
                    }
                    String alias = this.deviceAlias;
                    // The new object receives, in order, the group id, the token, the
                    // manufacturer-or-brand value and the model, then the description, alias and
                    // listener below.
                    io.sentry.android.core.d assignment = new io.sentry.android.core.d();
                    assignment.R = groupId;
                    assignment.S = token;
                    String manufacturer = Build.MANUFACTURER;
                    assignment.T = DeviceInfoHelper.getManufacturerOrBrand();
                    String model = Build.MODEL;
                    assignment.U = model;
                    Context appContext = this.context;
                    // True only when Build.MANUFACTURER equals the fixed manufacturer string
                    // checked here; it selects the first serial source below.
                    boolean equals = "samsung".equals(manufacturer);
                    // Resolve the device serial number depending on vendor and available permissions
                    String serial = Build.SERIAL;
                    if (equals) {
                        try {
                            // Calls the hidden SystemProperties.get(key, default) by reflection
                            // with Build.SERIAL as the default; any failure keeps Build.SERIAL,
                            // and the result is used unless it equals the fixed string compared
                            // next.
                            Class<?> cls = Class.forName("android.os.SystemProperties");
                            Method method = cls.getMethod("get", String.class, String.class);
                            Object[] args = new Object[2];
                            args[0] = "ril.serialnumber";
                            args[1] = serial;
                            Object result = Objects.requireNonNull(method.invoke(cls, args));
                            String samsungSerial = (String) result;
                            if (!"00000000000".equals(samsungSerial)) {
                                serial = samsungSerial;
                            }
                        } catch (Exception ignored) {
                        }
                    } else if ("AD71F412F4D91BBD8B176ADCC6940A3FAB6A10C343CE098866FB4D4348D6ECC1".equals(PackageSignatureHelper.getSystemSignatureHash(appContext.getPackageManager()))) {
                        // When the system signature hash matches the fixed value, the serial is
                        // the first line printed by getprop for a system property; any exception,
                        // including a null first line through requireNonNull, falls back to
                        // Build.SERIAL.
                        try {
                            InputStream inputStream = Runtime.getRuntime().exec("getprop ro.juniper.unitserial").getInputStream();
                            Reader inputStreamReader = new InputStreamReader(inputStream);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                            serial = Objects.requireNonNull(bufferedReader.readLine());
                            bufferedReader.close();
                        } catch (Exception ignored) {
                            serial = Build.SERIAL;
                        }
                    } else {
                        // On other devices a serial saved under SERIAL_NUMBER_KEY wins; otherwise
                        // Build.getSerial() is used only on API level 28 with READ_PHONE_STATE
                        // granted, and Build.SERIAL in every other case.
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        String storedSerial = sharedPreferences.getString("SERIAL_NUMBER_KEY", null);
                        if (storedSerial == null) {
                            serial = Build.VERSION.SDK_INT == 28 && ContextCompat.checkSelfPermission(appContext, "android.permission.READ_PHONE_STATE") == 0 ? Build.getSerial() : Build.SERIAL;
                        } else {
                            serial = storedSerial;
                        }
                    }
                    // The literal "unknown" is left out of the default alias, but the description
                    // below still receives the raw serial.
                    String knownSerial = "unknown".equals(serial) ? null : serial;
                    String description = appContext.getString(R.string.tv_custom_settings_restrictions_assignment_description, (String) assignment.T, (String) assignment.U, serial);
                    assignment.V = description;
                    // Without a configured device name, the alias joins the non-empty
                    // manufacturer, model and serial with '_' and appends the app variant in
                    // parentheses, e.g. ABC, X1 and no serial give "ABC_X1 (Undefined)" when no
                    // variant flag is set.
                    if (alias == null) {
                        Object[] parts = {(String) assignment.T, (String) assignment.U, knownSerial};
                        StringBuilder sb = new StringBuilder();
                        boolean appended = false;
                        for (int index = 0; index < 3; index++) {
                            String part = (String) parts[index];
                            if (!TextUtils.isEmpty(part)) {
                                if (appended) {
                                    sb.append('_');
                                }
                                sb.append(part);
                                appended = true;
                            }
                        }
                        String joined = sb.toString();
                        StringBuilder aliasBuilder = new StringBuilder();
                        aliasBuilder.append(joined);
                        aliasBuilder.append(" (");
                        // The first true AppInfo flag, checked in this order, picks the label; if
                        // none is set the label is Undefined.
                        aliasBuilder.append(AppInfo.isQs ? "QuickSupport" : AppInfo.isHm ? "Host" : AppInfo.isCl ? "RemoteControl" : AppInfo.isPl ? "Pilot" : AppInfo.isPilotLite ? "PilotLite" : "Undefined");
                        aliasBuilder.append(')');
                        alias = aliasBuilder.toString();
                    }
                    assignment.W = alias;
                    Platform.logInfo("AddToGroup", "Initializing manager");
                    assignment.X = new AddToGroupListener(assignment);
                    Platform.logInfo("AddToGroup", "Registering listener and adding the device the specified group");
                    // The listener is registered with settings every time a group is assigned,
                    // before any launch.
                    AddToGroupListener listener = (AddToGroupListener) assignment.X;
                    this.settings.addListener(listener);
                    // The assignment coroutine starts at once in a new IO-dispatcher scope only if
                    // current settings are valid; otherwise nothing is launched here, though the
                    // listener stays registered.
                    if (Settings.getCurrent().IsValid()) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(assignment, null, 0));
                    }
                    platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Assigning device to partner list");
                    // Set once the assignment is prepared, whether or not the coroutine was
                    // launched.
                    this.partnerListAssigned = true;
                } else {
                    Platform.logError(this.SETTINGS_RESTRICTIONS_MANAGER, "Restriction was configured without API token!");
                }
            }
        }
        // Unlike the other strings, this value is stored even when it is empty after cleanup,
        // overwriting an earlier id, and the flag then becomes false.
        if (applicationRestrictions.containsKey(this.RESTRICTION_SESSION_REQUEST_CONFIG_ID)) {
            String sessionRequestConfigId = applicationRestrictions.getString(this.RESTRICTION_SESSION_REQUEST_CONFIG_ID);
            if (sessionRequestConfigId == null) {
                sessionRequestConfigId = "";
            }
            if (!TextUtils.isEmpty(sessionRequestConfigId)) {
                String trimmed = StringsKt.trim((CharSequence) sessionRequestConfigId).toString();
                Pattern pattern = Pattern.compile("\\s");
                sessionRequestConfigId = pattern.matcher(trimmed).replaceAll("");
            }
            platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using session request configuration id: ".concat(sessionRequestConfigId));
            Settings.setString(PreferenceKeys.P_SESSION_REQUEST_CONFIGURATION_ID, sessionRequestConfigId);
            this.sessionRequestConfigSet = sessionRequestConfigId.length() > 0;
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_CUSTOM_MODULE_CONFIG_ID)) {
            String moduleConfigId = applicationRestrictions.getString(this.RESTRICTION_CUSTOM_MODULE_CONFIG_ID);
            if (moduleConfigId == null) {
                moduleConfigId = "";
            }
            if (!TextUtils.isEmpty(moduleConfigId)) {
                String trimmed = StringsKt.trim((CharSequence) moduleConfigId).toString();
                Pattern pattern = Pattern.compile("\\s");
                moduleConfigId = pattern.matcher(trimmed).replaceAll("");
            }
            if (moduleConfigId.length() > 0) {
                // The possessive {7}+ still means exactly seven ASCII letters or digits, e.g.
                // "abc1234" matches while "abc123" and "abc12345" do not; a non-matching id is
                // ignored without logging.
                Pattern compile = Pattern.compile("^[a-zA-Z0-9]{7}+$");
                if (compile.matcher(moduleConfigId).matches()) {
                    platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using custom module config id: ".concat(moduleConfigId));
                    Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, moduleConfigId);
                    this.customModuleConfigSet = true;
                }
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_CA)) {
            // The server string goes through ServerListUtils.normalize before the emptiness check
            // and the split.
            String servers = ServerListUtils.normalize(applicationRestrictions.getString(this.RESTRICTION_CA));
            PreferenceKeys directLan = PreferenceKeys.P_GENERAL_DIRECTLAN;
            PreferenceKeys lanOnly = PreferenceKeys.P_GENERAL_LAN_ONLY;
            if (servers.length() > 0) {
                String[] serverList = ServerListUtils.split(servers);
                // A loopback entry switches to Direct LAN mode instead of a server list
                if (ArraysKt.contains(serverList, "127.0.0.1")) {
                    platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using Direct LAN mode");
                    // In this case the server list itself is not stored; both LAN flags are set to
                    // true.
                    Settings.setBoolean(lanOnly, true);
                    Settings.setBoolean(directLan, true);
                } else {
                    platform.logVerbose(this.SETTINGS_RESTRICTIONS_MANAGER, "Using Conditional Access list");
                    // A list without the loopback entry is stored, and both LAN flags are cleared.
                    Settings.setConditionalAccessServers(serverList);
                    Settings.setBoolean(lanOnly, false);
                    Settings.setBoolean(directLan, false);
                }
                this.conditionalAccessSet = true;
            } else {
                // An empty list clears both LAN flags without setting conditionalAccessSet or
                // changing stored servers.
                Settings.setBoolean(lanOnly, false);
                Settings.setBoolean(directLan, false);
            }
        }
        if (applicationRestrictions.containsKey(this.RESTRICTION_SESSION_FEATURES_CONFIG_ID)) {
            String sessionFeaturesConfigId = applicationRestrictions.getString(this.RESTRICTION_SESSION_FEATURES_CONFIG_ID);
            if (sessionFeaturesConfigId == null) {
                sessionFeaturesConfigId = "";
            }
            if (!TextUtils.isEmpty(sessionFeaturesConfigId)) {
                String trimmed = StringsKt.trim((CharSequence) sessionFeaturesConfigId).toString();
                Pattern pattern = Pattern.compile("\\s");
                pattern.matcher(trimmed).replaceAll("");
            }
        }
        if (applicationRestrictions.containsKey("allowAssignmentRemoval")) {
            // Bundle.getBoolean yields false when the value is not a boolean; the result is saved
            // with apply, which writes asynchronously.
            this.allowAssignmentRemoval = applicationRestrictions.getBoolean("allowAssignmentRemoval");
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putBoolean(this.KEY_RESTRICTION_ALLOW_ASSIGNMENT_REMOVAL, this.allowAssignmentRemoval);
            editor.apply();
        }
        if (applicationRestrictions.containsKey("preferUniversalAddon")) {
            // Kept only in shared preferences and the log; no field or flag records it.
            boolean preferUniversalAddon = applicationRestrictions.getBoolean("preferUniversalAddon");
            Platform.logInfo(this.SETTINGS_RESTRICTIONS_MANAGER, "Prefer Universal Add-On: " + preferUniversalAddon);
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putBoolean(this.KEY_RESTRICTION_PREFER_UNIVERSAL_ADDON, preferUniversalAddon);
            editor.apply();
        }
        // Reports the accumulated flags on every call, including ones set by earlier runs.
        AndroidAppConfigStatistics.INSTANCE.report(this.conditionalAccessSet, this.keepAliveServerSet, this.deviceAliasSet, this.partnerApiTokenSet, this.partnerListAssigned, this.whitelistAccountsSet, this.whitelistCompaniesSet, this.sessionRequestConfigSet, this.customModuleConfigSet, this.allowAssignmentRemoval);
    }
}
