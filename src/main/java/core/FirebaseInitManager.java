package core;

import android.app.Application;
import android.util.Log;

import app.core.KeepAliveHandle;

import com.google.firebase.FirebaseApp;
import com.ixnevan.teamviewerlib.event.EventHub;

import kotlin.jvm.functions.Function0;

/**
 * Starts Firebase once the keep-alive connection is online, then runs onInitialized (Remote
 * Config). Firebase starts only from the app's own Firebase options resources; without them it
 * stays off and onInitialized does not run.
 */
public final class FirebaseInitManager {
   public Application application;
   public EventHub eventHub;
   public Function0<?> onInitialized;
   public PermissionStateProvider stateProvider;
   public KeepAliveCallback keepAliveCallback;
   public KeepAliveHandle handle;
   private boolean initialized;

   public synchronized void initialize() {
      if (this.initialized) {
         return;
      }
      this.initialized = true;
      FirebaseApp app = FirebaseApp.initializeApp(this.application);
      if (app == null) {
         Log.w("FirebaseInitManager", "Firebase options missing: Firebase not started");
         return;
      }
      Log.i("FirebaseInitManager", "Firebase started");
      this.onInitialized.invoke();
   }
}
