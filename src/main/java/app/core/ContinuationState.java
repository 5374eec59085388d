/*
 * Holds the suspended state for AsyncOperation.execute. On resume it stores the result and sets
 * the sign bit of label, so execute can tell a resumption from a first call, then re-enters
 * execute with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState extends ContinuationImpl {
   public Object result;
   public int label;
   public final AsyncOperation owner;

   public ContinuationState(AsyncOperation owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.execute(null, null, this);
   }
}
