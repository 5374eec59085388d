/*
 * Message type with two float fields and one default instance, which is registered with
 * GeneratedMessage2 at class load. dynamicMethod switches on i - 1: 0 returns the byte 1, 2
 * returns message info, 3 a new message, 4 a ProtoWrapper around the default, and 5 the default
 * itself.
 */
package app.core;

public final class TelemetryMessage extends GeneratedMessage2 {
    private static final TelemetryMessage DEFAULT_INSTANCE;
    private float offset_;
    private float ratio_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        // Any other index gives null; for example, i = 7 gives i2 = 6, which
                        // returns null.
                        return i2 != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new ProtoWrapper(DEFAULT_INSTANCE);
                }
                return new TelemetryMessage();
            }
            Object[] objArr = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    static {
        TelemetryMessage telemetryMessage = new TelemetryMessage();
        DEFAULT_INSTANCE = telemetryMessage;
        GeneratedMessage2.registerDefaultInstance(TelemetryMessage.class, telemetryMessage);
    }
}
