/*
 * Runs the initializer on the first getValue, under the holder's lock, and returns the stored
 * result after that. An initializer that throws stays set, so the next read tries again.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made on first use by its initializer, then kept. */
public final class LazyHolder3 implements Lazy<Object> {
   private Function0<?> initializer;
   public Object currentValue;

   public LazyHolder3(Function0<?> initializer) {
      this.initializer = initializer;
   }

   @Override
   public synchronized Object getValue() {
      if (this.initializer != null) {
         this.currentValue = this.initializer.invoke();
         this.initializer = null;
      }
      return this.currentValue;
   }

   @Override
   public synchronized boolean isInitialized() {
      return this.initializer == null;
   }
}
