/*
 * Each invoke builds a new callback object around the stored controller. Kind 0 gets a typed
 * error-code callback. Every other kind gets a void callback from the shared SignalCallbackFactory
 * instance.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the instant-support controller's callbacks. Kind 0: the error-code callback (handled by
 * MultiCallback case 20); kind 1: the session-end callback, which releases the controller.
 */
public final class SessionCallbackProvider implements Function0<Object> {
   public final InstantSupportSessionController controller;
   public final int kind;

   public SessionCallbackProvider(InstantSupportSessionController controller, int kind) {
      this.controller = controller;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      final InstantSupportSessionController controller = this.controller;
      if (this.kind == 0) {
         // One handler is made per invoke and shared by every call of the callback returned with
         // it. Each code is passed straight through to it.
         final MultiCallback handler = new MultiCallback(20, controller);
         return new InstantSupportErrorCodeSignalCallbackImpl() {
            @Override
            public void OnCallback(InstantSupportErrorCode code) {
               handler.invoke(code);
            }
         };
      }
      // Any kind other than 0 lands here, not only 1. releaseResources runs each time this void
      // callback fires.
      return SignalCallbackFactory.Companion.getInstance().voidSignalCallback(() -> {
         controller.releaseResources();
         return Unit.INSTANCE;
      });
   }
}
