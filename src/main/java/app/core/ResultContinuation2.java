/*
 * A continuation that keeps the progress of a suspended ResultOwner.resume call. On resumption it
 * stores the result, sets the sign bit of label, and calls resume again with null arguments and
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
   public int label;
   public Object value;
   public ContentSize size;
   public int state;
   public int mode;
   public Object result;
   public final ResultOwner owner;

   public ResultContinuation2(ResultOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResultOwner.resume(this.owner, null, null, this);
   }
}
