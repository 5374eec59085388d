package app.core;

/**
 * A single abstract method, so a lambda can implement it.
 */
public interface Transformer {
    /**
     * Transforms the given probe event.
     *
     * @param event The probe event to transform
     * @return The transformed result
     */
    Object transform(ProbeEvent event);
}
