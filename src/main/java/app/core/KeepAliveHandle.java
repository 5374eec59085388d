package app.core;

import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

/**
 * The keep-alive handle: start() (re)starts the keep-alive connection through the native network
 * control. The application's instance only ties a keep-alive listener to its owner.
 */
public final class KeepAliveHandle {
   public final Object owner;
   /** The login state, tracked by a LoginStateListener while LAN-only mode is off. */
   public OnlineStatus status;

   public KeepAliveHandle(Object owner) {
      this.owner = owner;
   }

   public KeepAliveHandle() {
      this(null);
   }

   public void start() {
      Platform.logInfo("KeepAlive", "Start");
      INetworkControl control = NativeNetwork.networkControl;
      if (control == null) {
         Platform.logInfo("NativeNetwork", "startKeepAlive(): NetworkControl not initialized");
         return;
      }
      control.Online();
   }
}
