package app.core;

/** The state of an input field: active while being edited, complete once its input is done. */
public interface FieldState {
   boolean isActive();

   boolean isComplete();
}
