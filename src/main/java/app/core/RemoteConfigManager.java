/*
 * Configures Firebase Remote Config on construction: a minimum fetch interval of 43200 seconds (12
 * hours), defaults from an XML resource, a listener for live config updates, and a
 * fetch-and-activate whose completion goes to BlockedDevicesListener.
 */
package app.core;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import com.ixnevan.pilot.R;

public final class RemoteConfigManager {

    public static RemoteConfigManager instance = null;
    public kotlin.jvm.functions.Function1 callback = null;
    public final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

    public RemoteConfigManager() {
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder().
                        setMinimumFetchIntervalInSeconds(43200L).
                        build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.addOnConfigUpdateListener(new RemoteConfigUpdateListener(this));
        // None of the returned tasks is awaited, so these calls only start the work and the
        // constructor returns at once.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new BlockedDevicesListener(this, 0));
    }

}
