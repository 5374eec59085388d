package app.core;

/**
 * Defines a settings message with a threshold that defaults to 50.0 and a level that defaults to
 * 1. A static block creates a shared default instance and registers it with the base class.
 */
public final class SettingsProtoMessage extends GeneratedMessage2 {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private float threshold_ = 50.0f;
    private int level_ = 1;

    static {
        SettingsProtoMessage defaultInstance = new SettingsProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(SettingsProtoMessage.class, defaultInstance);
    }

    @Override // app.core.GeneratedMessage2
    public final Object dispatch(int method, GeneratedMessage2 generatedMessage2) {
        // The method code is shifted to a zero-based index. Code 1 reports initialized as byte 1,
        // 3 gives the message schema, 4 a new message, 5 a builder over the default instance and 6
        // the default instance itself. Code 2, and any other code, gives null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProtoMessage();
            case 4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
