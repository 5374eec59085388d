package app.core;

import core.KeepAliveState;
import core.KeepAliveTracker;

/** Holds the keep-alive tracker; null until the native keep-alive reports a state. */
public final class KeepAliveManager {
   public static KeepAliveTracker tracker;

   private KeepAliveManager() {
   }

   public static KeepAliveTracker getTracker() {
      return tracker;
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
