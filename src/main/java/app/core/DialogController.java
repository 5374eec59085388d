package app.core;

/** Holds the callback that a dialog runs when dismissed (TaskDispatcher case 10); null when none. */
public final class DialogController {
   public kotlin.jvm.functions.Function0 callback;
}
