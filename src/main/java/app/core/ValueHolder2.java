/*
 * Subinterface of ActionCallback2 that adds no methods.
 */
package app.core;

public interface ValueHolder2 extends ActionCallback2 {

}
