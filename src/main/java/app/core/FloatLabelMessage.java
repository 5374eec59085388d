/*
 * A protobuf-lite style message with one float and two string fields. It registers its default
 * instance and answers the runtime's method codes in dynamicMethod.
 */
package app.core;

public final class FloatLabelMessage extends GeneratedMessage2 {
    /**
     * Declared above the static block so it exists when registration reads it.
     */
    private static final FloatLabelMessage defaultInstance = new FloatLabelMessage();
    // Message fields, read reflectively by the message schema.
    private float zbf;
    private String zbd = "";
    private String zbe = "";

    static {
        GeneratedMessage2.registerDefaultInstance(FloatLabelMessage.class, FloatLabelMessage.defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 message) {
        // Codes are offset by one: 1 gives the initialized flag, 3 the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Others give null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new FloatLabelMessage();
            case 4:
                return new GeneratedBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
