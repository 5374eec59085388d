/*
 * Runs one of three application start-up or tear-down actions, chosen by dispatchId, against the
 * PilotApplication it holds. Kind 0 builds an InstantSupportSessionController from the application
 * context. Kind 1 wires the ARCore blocked-device remote setting into the ARCore support provider
 * and then launches a background task. Every other kind clears the weak references held by the
 * application's holders. Kind 0 returns the new controller, and the others return Unit.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.ixnevan.pilot.application.PilotApplication;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class AppInitializer2 implements Function0 {
   /**
    * Selects the branch in invoke, and every value other than 0 and 1 takes the clearing branch.
    */
   public final int dispatchId;
   public final PilotApplication application;

   public AppInitializer2(PilotApplication application, int dispatchId) {
      this.dispatchId = dispatchId;
      this.application = application;
   }

   @Override
   public final Object invoke() {
      int id = this.dispatchId;
      Unit unit = Unit.INSTANCE;
      PilotApplication app = this.application;
      switch (id) {
         case 0: {
            PilotApplication companion = PilotApplication.instance;
            // requireNonNull makes a null application context fail here with NullPointerException
            // rather than inside the controller.
            return new InstantSupportSessionController(Objects.requireNonNull(app.getApplicationContext()));
         }
         case 1: {
            PilotApplication companion = PilotApplication.instance;
            if (RemoteConfigManager.instance == null) {
               RemoteConfigManager.instance = new RemoteConfigManager();
            }

            core.ArCoreSupportedProvider provider = app.arCoreSupportedProvider;
            // The provider is a late-initialised property, so reading it before the application
            // has set it throws UninitializedPropertyAccessException.
            if (provider == null) {
               Intrinsics.throwUninitializedPropertyAccessException("arCoreSupportedProvider");
               throw null;
            }

            if (RemoteConfigManager.instance == null) {
               RemoteConfigManager.instance = new RemoteConfigManager();
            }

            RemoteConfigManager manager = RemoteConfigManager.instance;
            manager.getClass();
            // The callback is stored on the manager and is also run at once with the current
            // blocked-device string, so the provider gets the value immediately. getClass() first
            // throws if that string is null.
            ProviderCallback callback = new ProviderCallback(0, provider);
            manager.callback = callback;
            String blockedDevices = manager.remoteConfig.getString("ARCore_blocked_devices");
            blockedDevices.getClass();
            callback.invoke(blockedDevices);
            kotlinx.coroutines.CoroutineScope scope = core.AppScope.scope;
            Context applicationContext = app.getApplicationContext();
            applicationContext.getClass();
            BuildersKt.launch(core.AppScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(applicationContext, null, 19));
            return unit;
         }
         default: {
            ((WeakReference)app.appStateHolder.stateRef).clear();
            app.referenceHolder.reference.clear();
            ImageSet holder = app.callbackHolder;
            ((WeakReference)holder.firstRef).clear();
            ((WeakReference)holder.secondRef).clear();
            return unit;
         }
      }
   }
}
