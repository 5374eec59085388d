/*
 * Subclass of SerializableWrapper whose constructor only passes its value upward.
 */
package app.core;

import java.io.Serializable;

public final class SerializableWrapper2 extends SerializableWrapper {
    public SerializableWrapper2(Serializable serializable) {
        super(serializable);
    }
}
