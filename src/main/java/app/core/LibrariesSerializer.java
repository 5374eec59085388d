/*
 * Serializes a LibraryCatalog as two elements, libraries at index 0 and licenses at index 1, using
 * element serializers fetched lazily from LibraryCatalog.SERIALIZERS. The descriptor is built once
 * in the static initializer and shared by serialize, deserialize and getDescriptor.
 */
package app.core;

public final class LibrariesSerializer implements GeneratedCodec {
    public static final LibrariesSerializer INSTANCE = new LibrariesSerializer();
    private static final DescriptorSpec descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; reversing
        // the two would pass null.
        GeneratedDescriptor generated = new GeneratedDescriptor("o.gl2", INSTANCE, 2);
        generated.addElement("libraries", false);
        generated.addElement("licenses", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(NavArgsBuilder encoder, Object value) {
        LibraryCatalog catalog = (LibraryCatalog) value;
        catalog.getClass();
        DescriptorSpec descriptor = LibrariesSerializer.descriptor;
        descriptor.getClass();
        LazyHolder2[] serializers = LibraryCatalog.SERIALIZERS;
        // Both elements are written on every call, in index order.
        encoder.encodeSerializableElement(descriptor, 0, (EventSink) serializers[0].getValue(), catalog.libraries);
        encoder.encodeSerializableElement(descriptor, 1, (EventSink) serializers[1].getValue(), catalog.licenses);
    }

    @Override
    public final EventSink[] childSerializers() {
        LazyHolder2[] serializers = LibraryCatalog.SERIALIZERS;
        return new EventSink[]{(EventSink) serializers[0].getValue(), (EventSink) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(RouteArguments decoder) {
        DescriptorSpec descriptor = LibrariesSerializer.descriptor;
        descriptor.getClass();
        LazyHolder2[] serializers = LibraryCatalog.SERIALIZERS;
        LibraryList libraries = null;
        boolean reading = true;
        // Bit 1 marks libraries and bit 2 marks licenses; for example, input holding only licenses
        // ends with mask 2 and libraries still null, and the constructor receives that mask.
        int seenMask = 0;
        LicenseMap licenses = null;
        while (reading) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 ends the loop; a repeated index overwrites the earlier value and leaves the mask
            // unchanged.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                EventSink deserializer = (EventSink) serializers[0].getValue();
                deserializer.getClass();
                libraries = (LibraryList) deserializer.deserialize(decoder);
                seenMask |= 1;
            } else if (index == 1) {
                EventSink deserializer = (EventSink) serializers[1].getValue();
                deserializer.getClass();
                licenses = (LicenseMap) deserializer.deserialize(decoder);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with this error.
                throw new UnknownFieldError(index);
            }
        }
        return new LibraryCatalog(seenMask, libraries, licenses);
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }
}
