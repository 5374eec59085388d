/*
 * ValueBase carrying one fixed long in millis.
 */
package app.core;

public final class TimestampValue extends ValueBase {
    public final long millis;

    public TimestampValue(long millis) {
        this.millis = millis;
    }
}
