/*
 * Keeps two parallel lists, types and listeners, where index i pairs one listener with one event
 * type. The same listener may appear several times, once per type. Register and unregister change
 * both lists under the instance lock. triggerEvent copies the matching listeners under that lock
 * and calls them outside it, so a listener may register or unregister from inside a callback
 * without a deadlock or ConcurrentModificationException.
 */
package com.ixnevan.teamviewerlib.event;

import android.util.Log;

import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus: listeners register for an event type; triggerEvent calls them in order. */
public final class EventHub {
   public static final Companion Companion = new Companion();
   /**
    * holder is the same Companion object under a second name.
    */
   public static final Companion holder = Companion;

   /** Called with the event type and its properties. */
   public interface Listener {
      void onEvent(EventType type, Object properties);
   }

   private final List<EventType> types = new ArrayList<>();
   private final List<Listener> listeners = new ArrayList<>();

   public static final class Companion {
      private EventHub instance;

      public synchronized EventHub getInstance() {
         // Creates the single hub on first use; the method is synchronized, so two threads never
         // create two hubs.
         if (this.instance == null) {
            this.instance = new EventHub();
         }
         return this.instance;
      }
   }

   /** False when the listener is null or already registered for that type. */
   public synchronized boolean register(EventType type, Listener listener) {
      if (type == null || listener == null) {
         return false;
      }
      for (int i = 0; i < this.listeners.size(); i++) {
         if (this.listeners.get(i) == listener && this.types.get(i) == type) {
            return false;
         }
      }
      this.types.add(type);
      this.listeners.add(listener);
      return true;
   }

   public synchronized boolean unregister(Listener listener) {
      boolean removed = false;
      // Walks backwards so that removing index i does not shift the indexes still to be visited. A
      // listener registered for three types is removed three times.
      for (int i = this.listeners.size() - 1; i >= 0; i--) {
         if (this.listeners.get(i) == listener) {
            this.listeners.remove(i);
            this.types.remove(i);
            removed = true;
         }
      }
      return removed;
   }

   public void triggerEvent(EventType type, Object properties) {
      List<Listener> targets = new ArrayList<>();
      synchronized (this) {
         for (int i = 0; i < this.listeners.size(); i++) {
            if (this.types.get(i) == type) {
               targets.add(this.listeners.get(i));
            }
         }
      }
      Log.d("EventHub", "triggerEvent " + type + " to " + targets.size() + " listener(s)");
      // A listener unregistered after the snapshot above is still called once for this event.
      for (Listener listener : targets) {
         listener.onEvent(type, properties);
      }
   }
}
