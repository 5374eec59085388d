package core;

/** The application's state object, held weakly by PilotApplication's state holder. */
public final class AppState {
   public Object value;

   public AppState(Object value) {
      this.value = value;
   }
}
