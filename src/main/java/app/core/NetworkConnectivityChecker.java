/*
 * Reports whether the currently active network has internet capability, asking the
 * ConnectivityManager.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkConnectivityChecker implements ConnectivityChecker {
   public final ConnectivityManager connectivityManager;

   public NetworkConnectivityChecker(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   // Capability 12 is NET_CAPABILITY_INTERNET
   @Override
   public final boolean isConnected() {
      boolean connected = false;
      ConnectivityManager manager = this.connectivityManager;
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
      boolean result = connected;
      // A null capabilities result counts as disconnected. The internet capability shows only that
      // the network claims internet access, not that access was validated.
      if (capabilities != null) {
         result = connected;
         if (capabilities.hasCapability(12)) {
            result = true;
         }
      }

      return result;
   }
}
