/*
 * Kotlin property reference whose receiver is a Compose State. get reads the state's current value
 * and invoke delegates to get. The receiver must be a State, or get throws ClassCastException.
 */
package app.core;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;

public final class StateValueProperty extends PropertyReference0Impl {
   public StateValueProperty(Object receiver, Class ownerClass, String name, String desc, int flags) {
      super(receiver, ownerClass, name, desc, flags);
   }

   @Override
   public final Object invoke() {
      return this.get();
   }

   @Override
   public final KCallable computeReflected() {
      return this;
   }

   @Override
   public final Object get() {
      return ((State) this.receiver).getValue();
   }
}
