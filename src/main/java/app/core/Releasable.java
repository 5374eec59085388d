/*
 * One-method contract: release takes no arguments and returns nothing.
 */
package app.core;

public interface Releasable {
    void release();
}
