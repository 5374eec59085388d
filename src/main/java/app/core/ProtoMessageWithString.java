/*
 * Message type whose default instance is registered with ProtoMessage at class load. Its
 * unknownFields list starts as the shared ArrayProtoList.EMPTY. dynamicMethod maps each numbered
 * request, shifted down by one, to 1, schema info naming TelemetryMessage, a new message, a
 * builder, or the default instance.
 */
package app.core;

public final class ProtoMessageWithString extends ProtoMessage {
    private static final ProtoMessageWithString DEFAULT_INSTANCE;
    private ProtoList unknownFields = ArrayProtoList.EMPTY;

    static {
        ProtoMessageWithString protoMessage = new ProtoMessageWithString();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessage.registerDefaultInstance(ProtoMessageWithString.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = {"", TelemetryMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new ProtoMessageWithString();

            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            // Unlisted codes, method 2 among them, return null.
            default:
                return null;
        }
    }
}
