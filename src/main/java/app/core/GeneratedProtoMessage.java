/*
 * Protobuf-lite style message whose only state is a list field. dynamicMethod dispatches on a
 * method code and returns one of these: the memoized initialization byte, a new instance, a
 * builder, the shared default instance, or the message schema info.
 */
package app.core;

public final class GeneratedProtoMessage extends GeneratedMessage2 {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private ProtoList zbd;

    static {
        // The default instance is built and registered once at class load, so dynamicMethod can
        // return it and base builders on it.
        GeneratedProtoMessage defaultInstance = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(GeneratedProtoMessage.class, defaultInstance);
    }

    public GeneratedProtoMessage() {
        ProtoList emptyList = ProtoArrayList.EMPTY;
        // The value 2 marks initialization as not yet computed; dynamicMethod later overwrites it
        // with 0 or 1.
        this.memoizedIsInitialized = (byte) 2;
        this.zbd = emptyList;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 message) {
        // Method codes start at 1, so code 1 maps to ordinal 0. For example, code 3 gives ordinal
        // 2 and returns the schema info.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new GeneratedProtoMessage();
            }
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Every other code, including ordinal 1, stores 1 when a message argument is passed
            // and 0 when it is null, then returns null.
            this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ElementMessage.class});
    }
}
