package app.core;

public final class SuspendStateHolder extends ContinuationBase {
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
