/*
 * Lite-protobuf-style message with a status detail and name, version and message strings,
 * registered as a default instance when the class loads. dynamicMethod dispatches on method minus
 * 1. For method 1 it returns memoizedInit; 3, 4 and 5 give a fresh message, a MessageBuilder and
 * the default instance; 2 gives the raw message info. Any other method, including 2, records
 * whether argument was non-null into memoizedInit and returns null.
 */
package app.core;

public final class ProtoMessageStatus extends GeneratedMessage2 {
    private static final ProtoMessageStatus defaultInstance;
    private int bitField;
    private StatusDetail status;
    private byte memoizedInit;
    private String message;
    private String name;
    private String version;

    static {
        ProtoMessageStatus protoMessageStatus = new ProtoMessageStatus();
        defaultInstance = protoMessageStatus;
        GeneratedMessage2.registerDefault(ProtoMessageStatus.class, protoMessageStatus);
    }

    public ProtoMessageStatus() {
        // memoizedInit starts at 2, which is neither of the 0 or 1 that the default branch writes.
        byte initial = 2;
        this.memoizedInit = initial;
        this.name = "";
        this.version = "";
        this.message = "";
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 argument) {
        switch (method - 1) {
            default: {
                // For example, dynamicMethod(2, null) stores 0, so a later dynamicMethod(1, ...)
                // returns 0.
                this.memoizedInit = argument == null ? (byte)0 : (byte)1;
                return null;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new MessageBuilder(defaultInstance);
            }
            case 3: {
                return new ProtoMessageStatus();
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 0: 
        }
        return this.memoizedInit;
    }
}
