/*
 * Message class with a flags field and a minConfidence float. A single default instance is
 * registered when the class loads, and dynamicMethod returns it or builds from it.
 */
package app.core;

public final class ConfigMessage2 extends GeneratedMessage2 {
    private static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private int flags_;
    /**
     * Starts at 0.3 in every instance, including the registered default.
     */
    private float minConfidence_ = 0.3f;

    static {
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    /**
     * Chooses by i - 1. i = 1 returns the byte 1, i = 3 the message info, i = 4 a new empty
     * message, i = 5 a builder over the default, i = 6 the default itself, and any other i returns
     * null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage) {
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
                    return new ConfigMessageBuilder(defaultInstance);
                }
                return new ConfigMessage2();
            }
            return new RawMessageInfo(defaultInstance, "", new Object[]{"", ""});
        }
        return (byte) 1;
    }
}
