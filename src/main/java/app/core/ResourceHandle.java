/*
 * Declares a single close method with no arguments, result or checked exception.
 */
package app.core;

public interface ResourceHandle {
    void close();
}
