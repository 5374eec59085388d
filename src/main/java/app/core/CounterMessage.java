/*
 * A protobuf-lite style message with three int fields and one string field. It registers a shared
 * default instance so the runtime can create, build and describe it through dynamicMethod.
 */
package app.core;

public final class CounterMessage extends GeneratedMessage2 {
    /**
     * Declared above the static block so it exists before registration reads it.
     */
    private static final CounterMessage defaultInstance = new CounterMessage();
    // Message fields, read reflectively by the message schema.
    private int zbd;
    private int zbe;
    private int zbf;
    private String zbg = "";

    static {
        GeneratedMessage2.registerDefaultInstance(CounterMessage.class, CounterMessage.defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        // Codes are offset by one: 1 gives the initialized flag, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Code 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new CounterMessage();
            case 4:
                return new MessageBuilder2(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
