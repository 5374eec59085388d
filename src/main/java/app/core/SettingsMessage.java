/*
 * Protobuf-style message holding a name, a nested config and two repeated lists, registered as the
 * default instance when the class loads. dynamicMethod dispatches on its method code to return the
 * memoized initialization byte, message info, a new instance, a builder or the default instance,
 * and otherwise stores initialization state.
 */
package app.core;

public final class SettingsMessage extends GeneratedMessage2 {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0_;
    private ConfigMessage config_;
    private byte memoizedIsInitialized;
    private String name_;
    private ProtoList items_;
    private ProtoList extras_;

    static {
        GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        super();
        // 2 is distinct from the 0 or 1 that dynamicMethod stores later.
        this.memoizedIsInitialized = 2;
        this.name_ = "";
        // Both lists start as the same shared empty list.
        ProtoList empty = ProtoArrayList.EMPTY;
        this.items_ = empty;
        this.extras_ = empty;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 other) {
        // Codes map as: 1 returns the memoized byte, 3 message info, 4 a new instance, 5 a
        // builder, 6 the default instance; any other code stores 1 when other is non-null, else 0,
        // and returns null.
        int operation = method - 1;
        if(operation != 0) {
            if(operation != 2) {
                if(operation != 3) {
                    if(operation != 4) {
                        if(operation != 5) {
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }

                        return SettingsMessage.DEFAULT_INSTANCE;
                    }

                    return new SettingsBuilder(SettingsMessage.DEFAULT_INSTANCE);
                }

                return new SettingsMessage();
            }

            Object[] fieldInfo = {"", "", "", "", ""};
            SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fieldInfo);
        }

        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
