/*
 * A message type with two string fields that the constructor sets non-null, plus one shared
 * default instance created and registered with GeneratedMessage2 when the class loads.
 * invokeMethod answers numbered requests from that instance with a new message, a builder seeded
 * with it, the instance itself, or message info built over it.
 */
package app.core;

public final class StringPairMessage
        extends GeneratedMessage2 {
    private String firstValue_;

    private
    String secondValue_;
    private int bitField0_;
    public StringPairMessage() {
        firstValue_ = "";
        secondValue_ = "";
    }

    private static final StringPairMessage DEFAULT_INSTANCE;

    static {
        StringPairMessage defaultInstance;
        defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration follows assignment, so the registered object is the one that code 6
        // returns.
        GeneratedMessage2.registerDefault(StringPairMessage.class, defaultInstance);
    }

    /** Dispatches the generated message operations selected by number. */
    @Override
    public final Object
    invokeMethod(int methodToInvoke,
      GeneratedMessage2 arg1) {
        // Unlisted codes, including 2, return null, and code 1 answers the byte 1.
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return new RawMessageInfo((StringPairMessage) DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new StringPairMessage();
            case 5:
                return new StringPairMessageBuilder
                        (DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
