package app.core;

/**
 * Extendable protobuf-lite message with no fields of its own. dynamicMethod dispatches on a
 * 1-based method code much like ProtoMessageV1. The difference is that it remembers its
 * initialized state in a byte, starting at 2.
 */
public final class ProtoMessageV2 extends ExtendableMessage {
    private static final ProtoMessageV2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessageV2 protoMessageV2 = new ProtoMessageV2();
        DEFAULT_INSTANCE = protoMessageV2;
        GeneratedMessage2.registerDefaultInstance(ProtoMessageV2.class, protoMessageV2);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            // Codes other than 1, 3, 4, 5 and 6 store 1 or 0 as the initialized
                            // flag, depending on whether the argument is non-null, and return
                            // null.
                            this.memoizedIsInitialized = generatedMessage2 == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageV2Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessageV2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
        }
        // Code 1 returns the stored flag: 2 until some call sets it, then 0 or 1.
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
