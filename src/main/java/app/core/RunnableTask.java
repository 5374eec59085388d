/*
 * Scheduler task that runs a wrapped Runnable; the creation time and blocking flag go to the
 * superclass.
 */
package app.core;

public final class RunnableTask extends SchedulerTask {
   public final Runnable runnable;

   public RunnableTask(Runnable runnable, long creationTime, boolean blocking) {
      super(creationTime, blocking);
      this.runnable = runnable;
   }

   @Override
   public void run() {
      this.runnable.run();
   }

   @Override
   public String toString() {
      // Produces Task[SimpleName@hex, submissionTime, Blocking], or Non-blocking, where hex comes
      // from DebugStrings.hexAddress of the runnable.
      StringBuilder builder = new StringBuilder("Task[");
      builder.append(this.runnable.getClass().getSimpleName());
      builder.append('@');
      builder.append(DebugStrings.hexAddress(this.runnable));
      builder.append(", ");
      builder.append(this.submissionTime);
      builder.append(", ");
      String mode;
      if (this.blocking) {
         mode = "Blocking";
      } else {
         mode = "Non-blocking";
      }

      return FieldDescriptorFactory.appendAndBuild(builder, mode, ']');
   }
}
