package app.core;

import core.KeepAliveState;
import core.KeepAliveTracker;

/**
 * The keep-alive's process-wide parts: the tracker (null until the native keep-alive reports a
 * state), the keep-alive handle (null in LAN-only mode), the connectivity listener and the
 * connectivity watchdog that NetworkController2 starts and stops.
 */
public final class KeepAliveManager {
   public static KeepAliveTracker tracker;
   public static final LazyHolder3 networkStatus = new LazyHolder3(new ProviderFactory(2));
   public static final LazyHolder3 stateListener = new LazyHolder3(new ProviderFactory(3));
   public static io.sentry.l7 watchdog;

   private KeepAliveManager() {
   }

   public static KeepAliveTracker getTracker() {
      return tracker;
   }

   public static KeepAliveHandle getKeepAlive() {
      return (KeepAliveHandle) networkStatus.getValue();
   }

   /** Records a keep-alive state reported by the native side. */
   public static synchronized void updateState(KeepAliveState state) {
      if (tracker == null) {
         tracker = new KeepAliveTracker();
      }
      synchronized (tracker) {
         tracker.state = state;
      }
   }
}
