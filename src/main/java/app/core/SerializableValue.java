/*
 * Passes a Serializable straight to SerializableWrapper and adds no behaviour of its own.
 */
package app.core;

import java.io.Serializable;

public final class SerializableValue extends SerializableWrapper {
    public SerializableValue(Serializable serializable) {
        super(serializable);
    }
}
