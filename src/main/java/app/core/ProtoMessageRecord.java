/*
 * Lite-protobuf-style message with detail, payload and label fields. One default instance is
 * created and registered with GeneratedMessage2 when the class loads. dynamicMethod dispatches on
 * method minus 1: 5 returns the default instance, 4 a RecordBuilder seeded with it, 3 a fresh
 * message, 2 the raw message info, 0 the byte 1, and every other value null.
 */
package app.core;

public final class ProtoMessageRecord extends GeneratedMessage2 {
    private static final ProtoMessageRecord defaultInstance;
    private int bitField;
    private RecordDetail detail;
    private ByteData payload;
    private String label;

    static {
        ProtoMessageRecord protoMessageRecord = new ProtoMessageRecord();
        defaultInstance = protoMessageRecord;
        GeneratedMessage2.registerDefault(ProtoMessageRecord.class, protoMessageRecord);
    }

    public ProtoMessageRecord() {
        // A new message starts with ByteData.EMPTY and an empty label, so these fields are never
        // null at first.
        ByteData empty = ByteData.EMPTY;
        this.payload = empty;
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 argument) {
        // For example, a method of 6 lands on case 5 and returns the shared default instance, and
        // a method of 2 lands on default and returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new RecordBuilder(defaultInstance);
            }
            case 3: {
                return new ProtoMessageRecord();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 0: 
        }
        // Method 1 always answers byte 1, because this class keeps no memoized value.
        return (byte)1;
    }
}
