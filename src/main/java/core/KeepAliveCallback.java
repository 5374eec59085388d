package core;

import android.util.Log;

import app.core.KeepAliveManager;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * Listener for keep-alive state changes. The event's properties carry the new state when it is a
 * KeepAliveState. Kind 1 starts its FirebaseInitManager once the state is Online and stops
 * listening.
 */
public final class KeepAliveCallback implements EventHub.Listener {
   public final int kind;
   public final Object target;

   public KeepAliveCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onEvent(EventType type, Object properties) {
      if (properties instanceof KeepAliveState) {
         KeepAliveManager.updateState((KeepAliveState) properties);
      }
      KeepAliveTracker tracker = KeepAliveManager.getTracker();
      KeepAliveState state = null;
      if (tracker != null) {
         synchronized (tracker) {
            state = tracker.state;
         }
      }
      Log.d("KeepAliveCallback", "keep-alive state " + state);
      if (this.kind == 1 && state == KeepAliveState.Online) {
         FirebaseInitManager manager = (FirebaseInitManager) this.target;
         manager.eventHub.unregister(this);
         manager.initialize();
      }
   }
}
