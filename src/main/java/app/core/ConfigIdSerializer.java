package app.core;

public final class ConfigIdSerializer implements ObjectSerializer {
    public static final ConfigIdSerializer INSTANCE = new ConfigIdSerializer();
    private static final TypeDescriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("o.ji4", INSTANCE, 1);
        classDescriptor.addElement("configId", false);
        descriptor = classDescriptor;
    }

    @Override
    public final EventSink[] childSerializers() {
        // One entry per element, in element order: a string codec for configId.
        return new EventSink[]{StringCodec.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(NavArgsBuilder encoder, Object value) {
        TodoSessionCode code = (TodoSessionCode) value;
        TypeDescriptor THIRTY_DAYS = descriptor;
        // Always writes element 0.
        encoder.writeString(THIRTY_DAYS, 0, code.configId);
    }

    @Override
    public final Object deserialize(RouteArguments decoder) {
        TypeDescriptor productType2 = descriptor;
        int i = 1;
        String currentColor = null;
        // Set to 1 once configId has been read. If the input has no configId, it stays 0 and the
        // value stays null.
        int structurePointer = 0;
        // Reads element indexes until -1; only index 0 (configId) is known.
        while (i != 0) {
            int index = decoder.nextIndex(productType2);
            if (index == -1) {
                i = 0;
            } else {
                // A repeated index 0 overwrites the earlier configId.
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                currentColor = (String) decoder.nextValue();
                structurePointer = 1;
            }
        }
        return new TodoSessionCode(structurePointer, currentColor);
    }
}
