/*
 * Checked IOException subclass that carries only a message string.
 */
package app.core;

import java.io.IOException;

public final class StreamIoException extends IOException {
    public StreamIoException(String str) {
        super(str);
    }
}
