/*
 * Continuation state for a suspending InternalAvCodecUpgradeManager.execute call, holding owner,
 * state slot, result and label. Resuming stores the result, sets the label's sign bit and
 * re-enters execute.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchContinuation extends ContinuationImpl {
   public Object result;
   public CoroutineOwner owner;
   public StateSlot stateSlot;
   public int label;

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return InternalAvCodecUpgradeManager.execute(null, 0L, this);
   }

   public FetchContinuation(CoroutineContinuation var1) {
      super(var1);
   }
}
