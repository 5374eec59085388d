package core;

import com.ixnevan.pilot.activity.TutorialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Native signal handlers. Kind 6: the tutorial's incoming call was canceled or timed out. */
public final class SignalHandler implements Function0<Unit> {
   public final int kind;
   public final Object target;

   public SignalHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Unit invoke() {
      if (this.kind == 6) {
         // The prompt goes; the view model stays until the next call or cleanUp releases it.
         ((TutorialActivity) this.target).getViewModel().showIncomingCall.setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
   }
}
