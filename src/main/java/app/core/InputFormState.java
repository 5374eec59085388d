package app.core;

/** A form whose text field is held in state (TaskDispatcher case 8 checks that it is not blank). */
public final class InputFormState {
   public final androidx.compose.runtime.MutableState text;

   public InputFormState(androidx.compose.runtime.MutableState text) {
      this.text = text;
   }
}
