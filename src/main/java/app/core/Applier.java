package app.core;

public interface Applier {
    /**
     * Applies this function to the given value.
     *
     * @param obj The input value
     * @return The resulting object
     */
    Object apply(Object obj);
}
