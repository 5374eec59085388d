package app.core;

/** Runs an ActionTarget (TaskDispatcher case 0). */
public final class ActionRunner {
   private ActionRunner() {
   }

   public static void run(ActionTarget target) {
      target.run();
   }
}
