/*
 * Holds an int, two strings, a repeated int list and a repeated value list for a protobuf-style
 * runtime, which reaches the class only through dispatch; a single default instance is built and
 * registered with ProtoMessage when the class loads.
 */
package app.core;

public final class ConfigMessage7 extends ProtoMessage {
    private int bitField;
    private int version_;
    private String label_;
    private RepeatedInts items_;
    private String description_;
    private RepeatedValues options_;

    public ConfigMessage7() {
        label_ = "";
        items_ = RepeatedIntsImpl.EMPTY;
        description_ = "";
        options_ = RepeatedValuesImpl.EMPTY;
    }

    // 0: initialization flag, 2: message layout, 3: new instance, 4: builder, 5: default instance.
    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        // Cases are keyed on method minus one, so a method of 3 lands on the layout case 2; a
        // method of 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ConfigMessage7();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ConfigMessage7 DEFAULT_INSTANCE;

    static {
        ConfigMessage7 configMessage = new ConfigMessage7();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage.registerDefaultInstance(ConfigMessage7.class, configMessage);
    }
}
