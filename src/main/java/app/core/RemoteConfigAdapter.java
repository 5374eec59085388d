/*
 * Adapts one FirebaseRemoteConfig to two interfaces. fetchConfig forwards to
 * FirebaseRemoteConfig.e with its argument cast to Void, and transform forwards a ProbeEvent to
 * FirebaseRemoteConfig.b.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigAdapter implements RemoteConfigSource, Transformer {
   public final FirebaseRemoteConfig config;

   public RemoteConfigAdapter(FirebaseRemoteConfig config) {
      this.config = config;
   }

   @Override
   public ProbeEvent fetchConfig(Object p) {
      return FirebaseRemoteConfig.e(this.config, (Void)p);
   }

   @Override
   public Object transform(ProbeEvent it) {
      return FirebaseRemoteConfig.b(this.config, it);
   }
}
