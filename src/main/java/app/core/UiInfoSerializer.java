/*
 * Converts NamedUrl values to and from a two-element structure: element 0 is the name string,
 * element 1 the nullable url. One static descriptor, built at class load, is shared by
 * getDescriptor, deserialize and serialize. childSerializers lists the element serializers in the
 * same index order.
 */
package app.core;

public final class UiInfoSerializer implements ObjectSerializer {
    public static final UiInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UiInfoSerializer uiInfoSerializer = new UiInfoSerializer();
        INSTANCE = uiInfoSerializer;
        // Registered under the fixed serial name given here with two elements; the order of
        // addElement calls fixes indices 0 and 1.
        ClassSerialDescriptorBuilder elementBuilder = new ClassSerialDescriptorBuilder("o.ui3", uiInfoSerializer, 2);
        elementBuilder.addElement("name", false);
        elementBuilder.addElement("url", false);
        descriptor = elementBuilder;
    }

    @Override
    public final EventSink[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new EventSink[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(RouteArguments decoder) {
        String url;
        String name;
        NamedUrl namedUrl;
        int mask0;

        SerialDescriptor descriptor = UiInfoSerializer.descriptor;
        descriptor.getClass();
        url = null;
        name = null;
        mask0 = 0;
        boolean alive = true;
        while (alive) {
            // Elements are read in whatever order the decoder reports until it returns -1. An
            // index other than 0 or 1 throws UnknownFieldException.
            int decodeElementIndex = decoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    url = (String) decoder.decodeNullableSerializableElement(descriptor, StringSerializer.INSTANCE);
                    mask0 |= 2;
                } else {
                    name = (String) decoder.decodeString();
                    mask0 |= 1;
                }
            } else {
                alive = false;
            }
        }
        // mask0 records which elements arrived: 1 for name, 2 for url, so name alone gives 1 and
        // both give 3. NamedUrl receives the mask along with the values.
        namedUrl = new NamedUrl(mask0, name, url);
        return namedUrl;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(NavArgsBuilder encoder, Object value) {
        NamedUrl namedUrl = (NamedUrl) value;
        namedUrl.getClass();
        SerialDescriptor descriptor = UiInfoSerializer.descriptor;
        descriptor.getClass();

        encoder.putStringArgument(descriptor, 0, namedUrl.name);
        // Unlike name, url goes through the generic putArgument with StringSerializer.
        encoder.putArgument(descriptor, 1, StringSerializer.INSTANCE, namedUrl.url);
    }
}
