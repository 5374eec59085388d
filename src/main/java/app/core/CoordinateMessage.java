/*
 * A lite message with an int flags word and two double coordinates. Its shared default instance is
 * registered at class load, and framework requests go through one integer-coded dispatch method.
 */
package app.core;

public final class CoordinateMessage extends GeneratedMessageLite {
    private static final CoordinateMessage DEFAULT_INSTANCE = new CoordinateMessage();
    private int flags_;
    private double latitude_;
    private double longitude_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CoordinateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // Codes are shifted down by one: 1 yields 1, 3 the layout info, 4 a new instance, 5 a
        // builder and 6 the shared default; any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(CoordinateMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new CoordinateMessage();
            case 4:
                return new MessageBuilder(CoordinateMessage.DEFAULT_INSTANCE);
            case 5:
                return CoordinateMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
