/*
 * A message type whose behavior is served through dynamicMethod, indexed from one. A single
 * default instance is built when the class loads and registered with GeneratedMessage2.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessage2 {

    /**
     * Each new instance starts with the shared empty field list.
     */
    private FieldList fields = ProtoDefaults.EMPTY_FIELDS;

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        // Registration happens during class initialization, so the default is available as soon as
        // the class is loaded.
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 other) {
        // method is one-based: 1 returns byte 1, 3 schema info, 4 a fresh instance, 5 a builder
        // over the default, and 6 the default itself. 2 and any other value return null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                break;
            }
            case 2: {
                return new MessageSchemaInfo(
                    DEFAULT_INSTANCE,                         "",
                    new Object[] {"", EntryMessage.class});
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
            }
        }

        return null;
    }

}
