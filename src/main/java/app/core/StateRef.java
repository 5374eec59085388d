package app.core;

/** A mutable reference to a value held in state. */
public final class StateRef {
   public Object value;

   public StateRef(Object value) {
      this.value = value;
   }
}
