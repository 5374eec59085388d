/*
 * A generated message holding a repeated list of ProtoConfig entries, whose runtime behaviour is
 * reached through numbered dynamicMethod requests.
 */
package app.core;

public final class ProtoConfigList extends GeneratedMessage2 {
    private static final ProtoConfigList DEFAULT_INSTANCE = new ProtoConfigList();
    private byte memoizedIsInitialized = 2;
    private ProtoList configs = ProtoArrayList.EMPTY;

    @Override
    public final Object dynamicMethod(int which, GeneratedMessage2 message) {
        // Requests are numbered from 1: which 1 reads the memoized initialization byte, 3 gives
        // schema info, 4 a new instance, 5 a builder and 6 the shared default. Request 2 and any
        // unlisted value store whether message was non-null and return null.
        switch (which - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:

                this.memoizedIsInitialized = (byte) (message == null ? 0 : 1);
                return null;
            case 2:
                return new MessageSchemaInfo(ProtoConfigList.DEFAULT_INSTANCE, "", new Object[]{"", ProtoConfig.class});
            case 3:
                return new ProtoConfigList();
            case 4:
                return new GeneratedMessageBuilder(ProtoConfigList.DEFAULT_INSTANCE);
            case 5:
                return ProtoConfigList.DEFAULT_INSTANCE;
        }
    }

    static {
        // Registering at class load lets the runtime find the default instance by class.
        GeneratedMessage2.registerDefaultInstance(ProtoConfigList.class, DEFAULT_INSTANCE);
    }
}
