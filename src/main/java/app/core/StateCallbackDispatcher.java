/*
 * Camera device state callback that works in one of two modes, chosen by constructor. Mode 0 keeps
 * a list of callbacks, drops StateCallbackStub entries, and forwards each event to the rest in
 * order. Mode 1 keeps a BooleanPreference. On close, disconnect or error it queues work for the
 * closing and created sessions on its executor, then clears all session sets and releases each
 * session's surfaces. Mode 1 ignores onOpened.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateCallbackDispatcher extends CameraDevice.StateCallback {
   public final int mode;
   public final Object target;

   public StateCallbackDispatcher(BooleanPreference preference) {
      this.mode = 1;
      this.target = preference;
   }

   public StateCallbackDispatcher(ArrayList callbacks) {
      this.mode = 0;
      ArrayList filtered = new ArrayList<>();

      for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>)callbacks) {
         if (!(callback instanceof StateCallbackStub)) {
            filtered.add(callback);
         }
      }

      this.target = filtered;
   }

   private void ignoreDevice(CameraDevice device) {
   }

   public void closeSessions() {
      ArrayList sessions;
      // The snapshot and the clearing of all three sets happen in one hold of the lock, so no
      // session can be added between them.
      synchronized(((BooleanPreference)this.target).lock) {
         sessions = ((BooleanPreference)this.target).snapshotSessions();
         ((LinkedHashSet)((BooleanPreference)this.target).closingSessions).clear();
         ((LinkedHashSet)((BooleanPreference)this.target).createdSessions).clear();
         ((LinkedHashSet)((BooleanPreference)this.target).creatingSessions).clear();
      }

      for (CaptureSessionState session : (ArrayList<CaptureSessionState>)sessions) {
         // The per-session lock guards surfaces. Setting them to null after release makes a
         // repeated call skip them.
         synchronized(session.lock) {
            List surfaces = session.surfaces;
            if (surfaces != null) {
               for (SurfaceHandle surface : (List<SurfaceHandle>)surfaces) {
                  surface.release();
               }

               session.surfaces = null;
            }
         }

         // The release signal is raised after the session lock is left.
         session.releaseSignal.signal();
      }

   }

   /**
    * A LinkedHashSet keeps a session that is in both closing and created only once, in order. The
    * copy is made under the lock, and the executor task works on it.
    */
   public void releaseResources() {
      AbstractCollection sessions = new LinkedHashSet<>();
      synchronized(((BooleanPreference)this.target).lock) {
         sessions.addAll((LinkedHashSet)((BooleanPreference)this.target).closingSessions);
         sessions.addAll((LinkedHashSet)((BooleanPreference)this.target).createdSessions);
      }

      ((SerialExecutor)((BooleanPreference)this.target).executor).execute(new DelayedTask2(0, sessions));
   }

   @Override
   public final void onClosed(CameraDevice device) {
      switch (this.mode) {
         case 0:
            for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>)this.target) {
               callback.onClosed(device);
            }

            return;
         // Any mode other than 0 is mode 1. releaseResources must run before closeSessions,
         // because closeSessions clears the sets it copies.
         default:
            this.releaseResources();
            this.closeSessions();
      }
   }

   @Override
   public final void onDisconnected(CameraDevice device) {
      switch (this.mode) {
         case 0:
            for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>)this.target) {
               callback.onDisconnected(device);
            }

            return;
         default:
            this.releaseResources();
            this.closeSessions();
      }
   }

   @Override
   public final void onError(CameraDevice device, int error) {
      switch (this.mode) {
         case 0:
            for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>)this.target) {
               callback.onError(device, error);
            }

            return;
         default:
            this.releaseResources();
            // Collects closing and created sessions again, before closeSessions clears them, and
            // queues an ErrorNotifyTask carrying the error code.
            AbstractCollection sessions = new LinkedHashSet<>();
            synchronized(((BooleanPreference)this.target).lock) {
               sessions.addAll((LinkedHashSet)((BooleanPreference)this.target).closingSessions);
               sessions.addAll((LinkedHashSet)((BooleanPreference)this.target).createdSessions);
            }

            ((SerialExecutor)((BooleanPreference)this.target).executor).execute(new ErrorNotifyTask(error, 2, sessions));
            this.closeSessions();
      }
   }

   @Override
   public final void onOpened(CameraDevice device) {
      switch (this.mode) {
         case 0:
            for (CameraDevice.StateCallback callback : (ArrayList<CameraDevice.StateCallback>)this.target) {
               callback.onOpened(device);
            }

            return;
         default:
      }
   }
}
