/*
 * Serializer for Organisation with two nullable string elements, name at index 0 and
 * organisationUrl at index 1. The descriptor, the decode loop, the encode calls and the child
 * serializers all use this index order, so changing the order in one place means changing it in
 * all of them.
 */
package app.core;

public final class OrganisationSerializer implements ObjectSerializer {
    public static final OrganisationSerializer INSTANCE = new OrganisationSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("", INSTANCE, 2);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("organisationUrl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(RouteArguments decoder) {
        TypeDescriptor descriptor = OrganisationSerializer.descriptor;
        String organisationUrl = null;
        int seenMask = 0;
        boolean reading = true;
        String name = null;
        // Reads element indices until the decoder returns -1. Each decoded element sets its bit in
        // seenMask, so input with only organisationUrl yields mask 2 and a null name.
        while (reading) {
            int elementIndex = decoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                name = (String) decoder.decodeNullableElement(descriptor, StringSerializer.INSTANCE);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                organisationUrl = (String) decoder.decodeNullableElement(descriptor, StringSerializer.INSTANCE);
                seenMask |= 2;
            } else {
                // Any index other than 0, 1 or -1 stops decoding with UnknownFieldError.
                throw new UnknownFieldError(elementIndex);
            }
        }
        return new Organisation(seenMask, name, organisationUrl);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(NavArgsBuilder encoder, Object value) {
        Organisation organisation = (Organisation) value;
        TypeDescriptor descriptor = OrganisationSerializer.descriptor;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written on every call, null values included, through the nullable
        // string encoding.
        encoder.encodeNullableElement(descriptor, 0, stringSerializer, organisation.name);
        encoder.encodeNullableElement(descriptor, 1, stringSerializer, organisation.organisationUrl);
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new Serializer[]{Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer)};
    }
}
