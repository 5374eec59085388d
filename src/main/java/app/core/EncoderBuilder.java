package app.core;

/** The hash step of a data class's hashCode: the hash so far plus the value's, times the multiplier. */
public final class EncoderBuilder {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
