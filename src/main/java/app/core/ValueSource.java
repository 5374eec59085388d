package app.core;

/** Computes a value on request (TaskDispatcher case 1). */
public interface ValueSource {
   Object compute();
}
