/*
 * Single-method contract that maps one object to another.
 */
package app.core;

public interface ValueTransformer {

    Object transform(Object value);
}
