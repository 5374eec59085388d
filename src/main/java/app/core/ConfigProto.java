/*
 * A message class with no declared fields. The static block builds the single default instance and
 * registers it under ConfigProto.class before any caller can ask the runtime for it. dynamicMethod
 * then hands out that instance, fresh copies, a builder or schema info.
 */
package app.core;

public final class ConfigProto extends GeneratedMessage2 {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private FieldList extensions = EmptyFields.EMPTY;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        GeneratedMessage2.registerDefault(ConfigProto.class, configProto);
    }

    // Dispatches on the method id passed by the message runtime.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
        // Traced by id: 1 gives byte 1, 3 gives the schema info, 4 gives a new empty instance, 5
        // gives a builder seeded with the default, and 6 gives the default itself. Any other id,
        // including 2, yields null.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ConfigProto();
                }
                if (ordinal == 4) {
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Marker.class, ""});
        }
        return (byte) 1;
    }
}
