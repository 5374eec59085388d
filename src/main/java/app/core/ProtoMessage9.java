/*
 * Message type whose shared default instance is registered with GeneratedMessage2 at class load;
 * dispatch answers numbered requests with that instance, a new instance, a builder or message
 * info.
 */
package app.core;

public final class ProtoMessage9 extends GeneratedMessage2 {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    private int intField1;
    private int intField2;
    private int intField3;
    private int intField4;
    private int intField5;
    /**
     * Starts as the shared ProtobufLists.EMPTY object, and the constructor points messageField2 at
     * that same object.
     */
    private ConfigMessageOrBuilder messageField1 = ProtobufLists.EMPTY;
    private ConfigMessageOrBuilder messageField2;

    static {
        ProtoMessage9 protoMessage9 = new ProtoMessage9();
        DEFAULT_INSTANCE = protoMessage9;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage9.class, protoMessage9);
    }

    public ProtoMessage9() {
        this.messageField2 = this.messageField1;
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage2 message) {
        // Trace by method: 1 returns byte 1, 3 the message info, 4 a new instance, 5 a builder, 6
        // the default instance, and 2 or any other number returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage9Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage9();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
