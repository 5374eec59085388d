/*
 * Contract for values that can produce a TimeInstant on request.
 */
package app.core;

public interface InstantConvertible {
    TimeInstant toInstant();
}
