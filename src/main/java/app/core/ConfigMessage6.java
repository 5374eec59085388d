/*
 * Generated message type with an int, a boolean and three fields whose defaults are 100, -100 and
 * 40.0. A shared default instance is registered when the class loads, and dispatch answers the
 * runtime's requests by number.
 */
package app.core;

public final class ConfigMessage6 extends GeneratedMessage2 {
    private static final ConfigMessage6 defaultInstance = new ConfigMessage6();
    private int bitField0_;
    private int value_;
    private boolean enabled_;
    private int maxLevel_ = 100;
    private int minLevel_ = -100;
    private float threshold_ = 40.0F;

    static {
        GeneratedMessage2.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    @Override // app.core.GeneratedMessage2
    public final Object dispatch(int i, GeneratedMessage2 message) {
        // Codes are shifted by one: 1 returns the initialized byte 1, 3 returns schema info, 4 a
        // new instance, 5 a builder over the default, and 6 the default; 2 and any other code give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new SchemaInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ConfigMessage6();
            case 4:
                return new RequestMessage2(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
