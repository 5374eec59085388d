/*
 * Message type holding a bit field, a ModelInfo and an EntryList that starts as
 * ProtobufLists.EMPTY. One default instance is created and registered with GeneratedMessage2 when
 * the class loads. dynamicMethod switches on i - 1: 0 returns the byte 1, 2 returns message info,
 * 3 a new instance, 4 a MessageBuilder2 and 5 the default instance.
 */
package app.core;

public final class ConfigMessage4 extends GeneratedMessage2 {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private ModelInfo model_;
    private EntryList entries_ = ProtobufLists.EMPTY;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        // Any other index returns null; for example i = 2 gives i2 = 1, which
                        // falls through every branch to null.
                        return i2 != 5 ? null : configMessage4;
                    }
                    return new MessageBuilder2(configMessage4);
                }
                return new ConfigMessage4();
            }
            // ModelEntry.class is passed alongside the field info.
            Object[] objArr = {"", "", "", ModelEntry.class};
            return new RawMessageInfo(configMessage4, "", objArr);
        }
        return (byte) 1;
    }

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }
}
