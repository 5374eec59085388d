package app.core;

/**
 * Protobuf-lite message holding two repeated lists. Its static block creates the shared default
 * instance and registers it. dynamicMethod dispatches on a 1-based method code, serving the
 * initialized check, schema info, new instances, builders and the default instance.
 */
public final class ProtoMessageV1 extends GeneratedMessage2 {
    private static final ProtoMessageV1 defaultInstance;
    private ProtoList fieldDescriptors = ProtoArrayList.EMPTY;
    private ProtoList fieldsCopy;

    static {
        ProtoMessageV1 protoMessageV1 = new ProtoMessageV1();
        defaultInstance = protoMessageV1;
        GeneratedMessage2.registerDefaultInstance(ProtoMessageV1.class, protoMessageV1);
    }

    public ProtoMessageV1() {
        ProtoList list = this.fieldDescriptors;
        // Field initializers run before this body, so fieldsCopy starts as the same EMPTY list
        // reference.
        this.fieldsCopy = list;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // Codes map as 1→initialized byte 1, 3→message info, 4→new message, 5→builder, 6→default
        // instance; any other code returns null. For example, code 4 gives i2=3, which reaches the
        // new ProtoMessageV1().
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new ProtoMessageV1Builder(defaultInstance);
                }
                return new ProtoMessageV1();
            }
            // The empty strings and classes are the schema info handed to RawMessageInfo, which
            // pairs each list with its element type.
            Object[] objArr = {"", ProtoMessageWithFields.class, "", ProtoFieldEntry.class};
            ProtoMessageV1 protoMessageV1 = defaultInstance;
            return new RawMessageInfo(protoMessageV1, "", objArr);
        }
        return (byte) 1;
    }
}
