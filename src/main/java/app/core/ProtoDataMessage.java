/*
 * Generated message with five private fields, two ints, a float, a byte value and a string, whose
 * default instance is registered with GeneratedMessage2 when the class loads. dynamicMethod
 * answers the runtime by request index with a constant byte, the message info, a new instance, a
 * builder or the shared default instance; any other index gives null.
 */
package app.core;

public final class ProtoDataMessage extends GeneratedMessage2 {
    private static final ProtoDataMessage defaultInstance;
    private int zbd;
    private int zbe;
    private float zbh;
    private ByteData zbf = ByteData.EMPTY;
    private String zbg = "";

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        defaultInstance = protoDataMessage;
        GeneratedMessage2.register(ProtoDataMessage.class, protoDataMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // Indexes count from 1, so i - 1 maps a request of 1 to case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
