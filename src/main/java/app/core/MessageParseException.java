/*
 * Unchecked exception for message parsing errors. It can be built with no message, a given
 * message, a cause, or a message plus the Parcel's position and size.
 */
package app.core;

import android.os.Parcel;

public class MessageParseException extends RuntimeException {
    public MessageParseException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The int argument is ignored and the message stays null.
     */
    public MessageParseException(int i) {
    }

    public MessageParseException(String message, int i) {
        super(message);
    }

    public MessageParseException(String message, Parcel in) {
        super(message + " Parcel: pos=" + in.dataPosition() + " size=" + in.dataSize());
    }

    public MessageParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * message must be non-null, because toString is called on it.
     */
    public MessageParseException(String message) {
        super(message.toString());
    }

    public MessageParseException(Throwable cause) {
        super(cause);
    }
}
