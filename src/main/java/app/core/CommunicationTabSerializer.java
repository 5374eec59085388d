/*
 * Writes and reads the CommunicationTab route as a structure with one int element at index 0.
 * serialize emits that element. deserialize loops over the element indices the decoder reports,
 * keeps the last initialTab read and records in a bitmask that it was present, then hands both to
 * the CommunicationTab constructor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The serializer of the CommunicationTab route: one int element, initialTab. */
public final class CommunicationTabSerializer implements GeneratedSerializer {
    public static final CommunicationTabSerializer INSTANCE = new CommunicationTabSerializer();
    private final PluginGeneratedSerialDescriptor descriptor;

    private CommunicationTabSerializer() {
        this.descriptor = new PluginGeneratedSerialDescriptor("app.core.CommunicationTab", this, 1);
        // The false argument marks initialTab as not optional.
        this.descriptor.addElement("initialTab", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(this.descriptor);
        output.encodeIntElement(this.descriptor, 0, ((CommunicationTab) value).initialTab);
        output.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(this.descriptor);
        // Bit 0 is set once initialTab is decoded. If the input lacks it, the mask stays 0 and
        // initialTab stays 0.
        int seenFields = 0;
        int initialTab = 0;
        for (int index = input.decodeElementIndex(this.descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(this.descriptor)) {
            if (index != 0) {
                // Any index other than 0, such as 1, means a field this descriptor does not know,
                // and decoding aborts.
                throw new UnknownFieldException(index);
            }
            initialTab = input.decodeIntElement(this.descriptor, 0);
            seenFields |= 1;
        }
        // The structure is closed only after the loop ends with DECODE_DONE.
        input.endStructure(this.descriptor);
        return new CommunicationTab(seenFields, initialTab);
    }
}
