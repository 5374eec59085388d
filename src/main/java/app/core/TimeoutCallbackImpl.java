package app.core;

import com.ixnevan.pilot.application.PilotApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pending incoming call's result, told by PendingIncomingCallService (false when it timed out).
 * Kind 0, set by a wake-up push (LambdaDispatcher kind 20): a call not taken turns the network off
 * again, as the end of a session does.
 */
public final class TimeoutCallbackImpl implements Function1<Boolean, Unit> {
   public final Object target;
   public final int kind;

   public TimeoutCallbackImpl(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public Unit invoke(Boolean accepted) {
      if (this.kind == 0 && !accepted) {
         Platform.logInfo("PendingIncomingCallService", "call not taken: network off");
         ((PilotApplication) this.target).sessionProvider.stopService();
      }
      return Unit.INSTANCE;
   }
}
