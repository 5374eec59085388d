/*
 * IOException carrying the StreamErrorCode of a reset stream; the code also appears in the
 * message.
 */
package app.core;

import java.io.IOException;

/**
 * Thrown when a stream is reset.
 */
public final class StreamResetIOException extends IOException
{
    public final StreamErrorCode errorCode;
    
    public StreamResetIOException(final StreamErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
