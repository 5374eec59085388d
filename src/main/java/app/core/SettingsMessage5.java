/*
 * Message class with one default instance, created and registered when the class loads.
 * dynamicMethod returns, by operation number, a marker byte, null, a schema info object, a new
 * empty instance, or a wrapper around the default.
 */
package app.core;

public final class SettingsMessage5 extends GeneratedMessage2 {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private int count_;
    private ItemList items_ = ArrayItemList.EMPTY;

    static {
        SettingsMessage5 expr = new SettingsMessage5();
        DEFAULT_INSTANCE = expr;
        GeneratedMessage2.registerDefaultInstance(SettingsMessage5.class, expr);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage) {
        // Operations are numbered from 1, so subtracting 1 maps them to cases 0 to 5. Any other
        // number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoDefaults.EMPTY_ITEMS});
            case 3:
                return new SettingsMessage5();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
