/*
 * Protobuf-lite style message with two int fields and a float field. All runtime behavior goes
 * through dynamicMethod, and one default instance is built and registered when the class loads.
 */
package app.core;

public final class ProtoMessage7 extends GeneratedMessage2 {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int count_;
    private float ratio_;
    private int mode_;
    private byte memoizedIsInitialized;

    static {
        ProtoMessage7 defaultInstance = new ProtoMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage7.class, defaultInstance);
    }

    public ProtoMessage7() {
        // 2 means the initialization check has not been computed yet; dynamicMethod later stores 0
        // or 1.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override 
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 messageLite) {
        // Cases are shifted by one. methodToInvoke 1 returns the memoized flag, 3 the message
        // info, 4 a new message, 5 a builder on the default and 6 the default. 2 and any other
        // value store 1 for a non-null messageLite and 0 for null.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", "", ""};
                GeneratedMessage2 defaultInstanceManager = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstanceManager, "", objArr);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = messageLite == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
