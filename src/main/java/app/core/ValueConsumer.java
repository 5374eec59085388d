/*
 * Abstract callback type whose subclasses receive values one at a time through accept.
 */
package app.core;

public abstract class ValueConsumer {
    public abstract void accept(Object obj);
}
