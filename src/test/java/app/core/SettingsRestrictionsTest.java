/*
 * Drives SettingsRestrictionsManager through Robolectric's RestrictionsManager shadow. A
 * restrictions Bundle is set, and the manager applies it to Settings and AppPreferences when it is
 * built. Later, a new Bundle plus an ACTION_APPLICATION_RESTRICTIONS_CHANGED broadcast, drained by
 * idling the main looper, must apply the changed keys. The second test builds no manager itself
 * and relies on the application's own one. Settings is shared state, so tearDown resets the three
 * keys the tests can write.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;

import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.NativeCore;

/** Managed configuration: the keys an administrator sets are applied at start and again when they change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRestrictionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private RestrictionsManager restrictions;

    @Before
    public void setUp() {
        NativeCore.reset();
        // Points AppPreferences at a preference file of its own, from which the device alias is
        // read back.
        AppPreferences.sharedPreferences = context.getSharedPreferences("restrictions-test", Context.MODE_PRIVATE);
        restrictions = context.getSystemService(RestrictionsManager.class);
    }

    @After
    public void tearDown() {
        // Settings outlives each test, so the written values are cleared to keep the tests
        // independent.
        Settings.setString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID, "");
        Settings.setString(PreferenceKeys.P_CUSTOM_KEEPALIVESERVER, "");
        Settings.setBoolean(PreferenceKeys.P_GENERAL_LAN_ONLY, false);
    }

    @Test
    public void configurationIsAppliedAndFollowsChanges() {
        Bundle first = new Bundle();
        // Spaces inside the name are removed as well as those at the ends: " a b.c " is stored as
        // "ab.c".
        first.putString("keepAliveServerName", " a b.c ");
        first.putString("partnerListDeviceName", "Front desk");
        first.putString("customModuleConfigId", "abc123");
        first.putString("conditionalAccessServers", "127.0.0.1");
        shadowOf(restrictions).setApplicationRestrictions(first);

        // Building the manager applies the current restrictions at once, with no broadcast needed.
        SettingsRestrictionsManager manager = new SettingsRestrictionsManager(context, Settings.getCurrent(), new PartnerListMainLogic());
        assertEquals("ab.c", Settings.getString(PreferenceKeys.P_CUSTOM_KEEPALIVESERVER));
        assertEquals("Front desk", AppPreferences.sharedPreferences.getString("RESTRICTION_DEVICE_ALIAS", null));
        assertTrue(Settings.Companion.getBoolean(PreferenceKeys.P_GENERAL_LAN_ONLY.getKey()));
        // After the first Bundle the manager reports the custom module config as not set even
        // though an id was given; the changed id below flips it to set.
        assertFalse(manager.customModuleConfigSet);

        Bundle changed = new Bundle();
        changed.putString("customModuleConfigId", "abc1234");
        changed.putString("partnerListGroupId", "g1");
        shadowOf(restrictions).setApplicationRestrictions(changed);
        // The broadcast reaches the registered receiver only once the main looper is idled.
        context.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        ShadowLooper.idleMainLooper();

        assertEquals("abc1234", Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID));
        assertTrue(manager.customModuleConfigSet);
        // A group without an API token is not assigned.
        assertFalse(manager.partnerListAssigned);
    }

    /** The application's own manager, made at its start, hears when the administrator changes the configuration. */
    @Test
    public void theAppFollowsAChangedConfigurationFromItsStart() {
        Bundle changed = new Bundle();
        changed.putString("customModuleConfigId", "xyz7890");
        shadowOf(restrictions).setApplicationRestrictions(changed);
        context.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        // Idling runs the application's receiver, which must write the new id into Settings.
        ShadowLooper.idleMainLooper();
        assertEquals("xyz7890", Settings.getString(PreferenceKeys.P_CUSTOM_MODULE_CONFIG_ID));
    }
}
