package app.core;

/**
 * Enum class representing the different states of a bound, including whether the bound has been reached or finished.
 */
public enum BoundState {
    /**
     * The order of the constants fixes their ordinals, so reordering them changes those values.
     */
    BoundReached,
    Finished;

}
