/*
 * A generated protocol-buffer message with scale, version, flags and extensions fields; a single
 * default instance is created and registered in the static block. dynamicMethod dispatches on an
 * operation number to the default instance, a new instance, a builder, message info or the
 * memoized-initialized byte.
 */
package app.core;

public final class ProtoConfig extends GeneratedMessage2 {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private float scale_;
    /**
     * Starts at 2; dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int version_ = 0;
    private int flags_ = 0;
    private ProtoList extensions_ = ProtoArrayList.EMPTY;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessage2.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // Operation numbers are shifted down by one: 1 reads the memoized byte, 3 gives message
        // info, 4 a new instance, 5 a builder and 6 the default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        // Every other operation number sets the byte to 0 when the argument is
                        // null and to 1 otherwise, and returns null.
                        this.memoizedIsInitialized = generatedMessage2 == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ProtoConfig();
        }
        // The message info shares the single default instance.
        return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
