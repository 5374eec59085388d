package app.core;

public final class StateValueProperty extends ReflectiveReference implements ReadableProperty {
   public StateValueProperty(Object receiver, Class ownerClass, String name, String desc, int flags) {
      super(receiver, ownerClass, name, desc, flags);
   }

   @Override
   public final Object invoke() {
      return this.get();
   }

   @Override
   public final ReflectedCallable computeReflected() {
      return this;
   }

   @Override
   public final Object get() {
      return ((ValueSetter) this.receiver).getValue();
   }
}
