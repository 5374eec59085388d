package app.core;

/**
 * Returns the provided value on each call.
 */
public interface Provider2 {
    ProvidedValue get();
}
