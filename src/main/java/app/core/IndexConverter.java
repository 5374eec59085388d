package app.core;

/**
 * Converts indexes between two domains in both directions.
 */
public interface IndexConverter
{
    /**
     * Converts an index of the first domain to an index of the second.
     */
    int convertForward(int index);

    /**
     * Converts an index of the second domain to an index of the first.
     */
    int convertBackward(int index);
}
