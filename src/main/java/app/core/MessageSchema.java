/*
 * Declares the operations a message schema supplies: parsing a byte range into a message, merging
 * and comparing two messages, creating instances, checking initialization, computing sizes,
 * merging from a holder and making a message immutable.
 */
package app.core;

/**
 * Interface for schemas for messages.
 */
public interface MessageSchema {
    void parseFrom(Object message, byte[] data, int lo, int hi, ParseContext input);

    void mergeMessages(Object msg1, Object msg2);

    boolean equalsMessages(GeneratedMessage2 message1, GeneratedMessage2 message2);

    Object newInstance();

    boolean isInitialized(Object message);

    int getSerializedSize(GeneratedMessage2 message);

    int getEncodedSize(SizeContext message);

    void mergeFrom(Object message, DelegateHolder creator);

    void makeImmutable(Object message);
}
