/*
 * A message class whose default instance is registered with GeneratedMessage2 when the class
 * loads. dispatch answers each operation code from 1 to 6 with one fixed result, such as the
 * registered default instance, a fresh instance or a builder, and any other code gets null. New
 * instances start with both indexes at -1 and the shared empty config values.
 */
package app.core;

public final class ProtoMessage3 extends GeneratedMessage2 {
    private static final ProtoMessage3 defaultInstance = new ProtoMessage3();
    private int bits;
    private int firstIndex;
    private int secondIndex;
    private ConfigMessageOrBuilder typeA;
    private ConfigList typeB;
    private ConfigMessageOrBuilder typeC;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    public ProtoMessage3() {
        // -1 is the starting value of both indexes in every new instance.
        firstIndex = -1;
        secondIndex = -1;
        ConfigMessageOrBuilder empty = EmptyConfigMessages.EMPTY;
        typeA = empty;
        typeB = EmptyConfigLists.EMPTY;
        typeC = empty;
    }

    @Override
    public final Object dispatch(int operation, GeneratedMessage2 o) {
        // Operation codes start at 1, so code 1 reaches case 0 and code 6 reaches case 5.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
