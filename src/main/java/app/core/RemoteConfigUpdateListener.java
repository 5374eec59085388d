/*
 * Reacts to real-time Remote Config pushes. Each update activates the fetched values on the
 * manager's remoteConfig, and BlockedDevicesListener runs once that task completes. Errors are
 * only logged.
 */
package app.core;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Real-time Remote Config updates: activates them, then passes the blocked-devices list on again. */
public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
   public final RemoteConfigManager manager;

   public RemoteConfigUpdateListener(RemoteConfigManager manager) {
      this.manager = manager;
   }

   @Override
   public void onUpdate(ConfigUpdate configUpdate) {
      // Activation is asynchronous, and the complete listener runs after it finishes, whether it
      // succeeded or failed.
      this.manager.remoteConfig.activate().addOnCompleteListener(new BlockedDevicesListener(this.manager, 1));
   }

   @Override
   public void onError(FirebaseRemoteConfigException error) {
      Platform.logError("RemoteConfigManager", "Config update failed: " + error.getMessage());
   }
}
