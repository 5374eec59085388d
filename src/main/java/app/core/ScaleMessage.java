/*
 * Protocol-buffer style message with two floats, an int, a string and a presence bit field.
 * dispatch answers the runtime's requests by method code, and a default instance is registered
 * when the class loads.
 */
package app.core;

public final class ScaleMessage extends ProtoMessage {
    private int bitField;
    private float floatValueA_;
    private float floatValueB_;
    private int intValue_;
    private String stringValue_;

    public ScaleMessage() {
        // The string field starts empty rather than null.
        stringValue_ = "";
    }

    // 0: initialization flag, 2: message layout, 3: new instance, 4: builder, 5: default instance.
    @Override
    public final Object dispatch(int method, ProtoMessage arg) {
        // Codes are shifted down by one, so method 1 yields the initialization flag (byte 1) and
        // method 6 yields the default instance. Unlisted codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", EnumVerifiers.VALUE_VERIFIER});
            case 3:
                return new ScaleMessage();
            case 4:
                return new ScaleMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ScaleMessage DEFAULT_INSTANCE;

    static {
        ScaleMessage scaleMessage = new ScaleMessage();
        DEFAULT_INSTANCE = scaleMessage;
        ProtoMessage.registerDefaultInstance(ScaleMessage.class, scaleMessage);
    }
}
