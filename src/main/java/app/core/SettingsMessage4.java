/*
 * Generated message class with a registered default instance. dynamicMethod answers requests by
 * number: it reports initialization, describes the fields through a RawMessageInfo, and creates
 * new instances, builders or the default instance.
 */
package app.core;

public final class SettingsMessage4 extends GeneratedMessage2 {

    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean active_;
    private int level_;
    private boolean visible_;
    private int count_;
    private int limit_;
    private boolean hasSource_;
    /**
     * Non-zero defaults: mode starts at -1, and enabled and checked start true, unlike the Java
     * defaults of the other fields.
     */
    private int mode_ = -1;
    private ByteData payload_ = ByteData.EMPTY;
    private String name_ = "";
    private boolean enabled_ = true;
    private boolean checked_ = true;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 other) {
        // The request number is shifted down by one. For example, method 1 reaches case 0 and
        // returns byte 1, while method 2 reaches no case and returns null.
        switch (method - 1) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = {"", "", "", "", SettingsEnumVerifier.PRIMARY, "", "", "", "", "", "",
                        SettingsEnumVerifier.SECONDARY, "", SettingsEnumVerifier.SECONDARY, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3 -> {
                return new SettingsMessage4();
            }
            case 4 -> {
                return new SettingsMessage4Builder(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            default -> {
                return null;
            }
        }
    }

    static {
        // The default instance must be created and registered before dynamicMethod can return it.
        SettingsMessage4 instance = new SettingsMessage4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage4.class, instance);
    }
}
