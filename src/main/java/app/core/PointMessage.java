/*
 * A message type with latitude, longitude and flags fields. Its dynamicMethod answers runtime
 * requests by operation number, using one shared default instance registered in the static block.
 */
package app.core;

public final class PointMessage extends GeneratedMessage2 {
    private static final PointMessage DEFAULT_INSTANCE;
    private double latitude_ = 0.0;
    private double longitude_ = 0.0;
    private int flags_;

    static {
        PointMessage volleyResponse = new PointMessage();
        DEFAULT_INSTANCE = volleyResponse;
        GeneratedMessage2.registerDefault(PointMessage.class, volleyResponse);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 o) {
        // The switch is shifted by one: method 1 returns 1, 3 the message info, 4 a new instance,
        // 5 a builder and 6 the default instance. Method 2 and all others return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PointMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
