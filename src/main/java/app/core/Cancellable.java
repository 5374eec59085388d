/*
 * Declares two no-argument operations, finish and cancel, for implementers to provide.
 */
package app.core;

public interface Cancellable {
    void finish();

    void cancel();
}
