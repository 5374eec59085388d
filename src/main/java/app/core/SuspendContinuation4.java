/*
 * A continuation for ActionDispatcher.invoke4. When resumed, it records the result, sets the sign
 * bit of label, and calls invoke4 again on the owning dispatcher with a null first argument and
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
   public int label;
   public Object data;
   public ActionDispatcher dispatcher;
   public Object result;
   public final ActionDispatcher owner;

   public SuspendContinuation4(ActionDispatcher owner, ContinuationRef completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke4(null, this);
   }
}
