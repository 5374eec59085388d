/*
 * Builds its StateHolderCore from an initializer, an updater and a disposer, passing the fixed
 * value 6.
 */
package app.core;

public final class StateHolder3 {
   public final StateHolderCore delegate;

   public StateHolder3(Initializer initializer, Initializer updater, Reset disposer) {
      this.delegate = new StateHolderCore(initializer, updater, disposer, 6);
   }
}
