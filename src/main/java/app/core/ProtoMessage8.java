/*
 * Message type whose dynamicMethod hands out shared metadata by operation code. i is shifted down
 * by one, then 0 yields byte 1, 2 schema info, 3 a new instance, 4 a builder and 5 the shared
 * DEFAULT_INSTANCE; anything else yields null.
 */
package app.core;

public final class ProtoMessage8 extends GeneratedMessage2 {

    private static final ProtoMessage8 DEFAULT_INSTANCE = new ProtoMessage8();

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 other) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage8();
        }
        if (i2 == 4) {
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    private int zbd = 0;
    private PartA zbe;
    private PartB zbf;
    private PartC zbg;
}
