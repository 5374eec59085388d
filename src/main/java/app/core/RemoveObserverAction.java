/*
 * Disposal action that unregisters a lifecycle observer from its registry when executed.
 */
package app.core;

import androidx.lifecycle.LifecycleEventObserver;
public final class RemoveObserverAction implements DisposableAction {
   public final int kind;
   public final ObserverRegistry registry;
   public final LifecycleEventObserver observer;

   public RemoveObserverAction(ObserverRegistry registry, LifecycleEventObserver observer, int kind) {
      this.kind = kind;
      this.registry = registry;
      this.observer = observer;
   }

   @Override
   public final void execute() {
      // Every kind value leads to the same removeObserver call on the stored observer.
      switch(this.kind) {
      case 0:
         this.registry.removeObserver(this.observer);
         return;
      default:
         this.registry.removeObserver(this.observer);
         return;
      }
   }
}
