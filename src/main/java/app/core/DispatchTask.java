/*
 * Defers work behind a no-argument function. It either builds a session view model from a natively
 * created view-manager model and services taken from a locator, or calls back with a stored index.
 */
package app.core;

import kotlin.Unit;
import com.ixnevan.pilotsessionlib.swig.viewmodel.factory.ViewManagerViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;

import java.util.Objects;

import core.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What invoke does depends on kind: 1 builds a SessionActivityViewModel, and any other value passes
 * index to a Function1 target.
 */
public final class DispatchTask implements Function0<Object> {
   public final int kind;
   public final Object target;
   public final int index;

   public DispatchTask(int index, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }

   /**
    * This constructor always selects kind 1, so config must be an object whose U field holds a
    * ServiceLocator.
    */
   public DispatchTask(int index, io.sentry.android.core.d config) {
      this.kind = 1;
      this.index = index;
      this.target = config;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 1:
            int sessionIndex = this.index;
            io.sentry.android.core.d config = (io.sentry.android.core.d)this.target;
            long pointer = ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetViewManagerViewModel();
            IViewManagerViewModel model;
            // A zero native pointer yields null, which requireNonNull below turns into a
            // NullPointerException instead of a view model.
            if (pointer == 0L) {
               model = null;
            } else {
               model = new IViewManagerViewModel();
               model.ownsNative = true;
               model.nativePtr = pointer;
            }

            return new SessionActivityViewModel(Objects.requireNonNull(model), sessionIndex,
                    ((ServiceLocator)config.U).sessionState,
                    SessionFlows.emitTo(((ServiceLocator)config.U).eventSink));
         default:
            ((Function1)this.target).invoke(this.index);
            return Unit.INSTANCE;
      }
   }
}
