/*
 * Message class whose default instance is registered at class load and which holds a bit field, a
 * Region2 stats value and two double bounds. The dispatch method answers numbered requests: 1
 * yields byte 1, 3 yields schema info, 4 a fresh instance, 5 a builder, 6 the default instance,
 * and any other number null.
 */
package app.core;

public final class ProtoRecord extends GeneratedMessage2 {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField;
    private Region2 stats;
    private double lowerBound;
    private double upperBound;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessage2 other) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new ProtoRecord();
            case 5:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
