package core;

/** Services shared by the view-model factories. */
public final class ServiceLocator {
   public final Object executorProvider = new ExecutorProvider();
}
