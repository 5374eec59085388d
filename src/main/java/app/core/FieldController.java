package app.core;

/** Controls an input field through its FieldState (TaskDispatcher case 28). */
public final class FieldController {
   public final FieldState state;

   public FieldController(FieldState state) {
      this.state = state;
   }
}
