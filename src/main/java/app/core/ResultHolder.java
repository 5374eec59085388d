/*
 * Mutable holder for one SessionResult, held in a public field.
 */
package app.core;

public final class ResultHolder {
    public SessionResult result;
}
