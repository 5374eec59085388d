/*
 * A message type holding a ProtoMessageRecord field and an int bit field. One shared default
 * instance is created and registered with GeneratedMessage2 when the class loads, and invokeMethod
 * hands out that instance, new instances, builders and message info built over it.
 */
package app.core;

public final class CompactDataMessage
        extends GeneratedMessage2 {
    private int bitField0_;

    private
    ProtoMessageRecord configBlock_;

    public CompactDataMessage() {
    }

    private static final CompactDataMessage DEFAULT_INSTANCE;

    static {
        CompactDataMessage defaultInstance;
        defaultInstance = new CompactDataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration follows assignment, so the registered object is the same one that
        // invokeMethod returns for code 6.
        GeneratedMessage2.registerDefault(CompactDataMessage.class, defaultInstance);
    }

    /** Dispatches the generated message operations selected by number. */
    @Override
    public final Object
    invokeMethod(int methodToInvoke,
      GeneratedMessage2 arg1) {
        // Code 4 gives a new message and code 5 a builder seeded with the default instance;
        // unlisted codes, including 2, return null.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects;
                objects =
                        new Object[]{
                                "",
                                ""
                        };
                return new RawMessageInfo((CompactDataMessage) DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new CompactDataMessage();
            case 5:
                return new CompactDataMessageBuilder
                        (DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
