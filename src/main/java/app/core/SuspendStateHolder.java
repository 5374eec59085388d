/*
 * Holds the suspended state for SuspendingTask.run. On resume it stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters run with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateHolder extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendStateHolder(SuspendingTask owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.run(null, this);
   }
}
