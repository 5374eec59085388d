/*
 * Serializes AfterSalesConfig for kotlinx.serialization as a structure with one required string
 * element, configId. A single instance, created in the static block, owns the descriptor.
 * serialize writes element 0. deserialize reads elements by index until the decoder reports the
 * end, then passes a presence mask and the value to the AfterSalesConfig constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ConfigIdSerializer2 implements GeneratedSerializer {
    public static final ConfigIdSerializer2 INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ConfigIdSerializer2 configIdSerializer2 = new ConfigIdSerializer2();
        INSTANCE = configIdSerializer2;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("", configIdSerializer2, 1);
        // false marks the element as not optional.
        descriptorBuilder.addElement("configId", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per descriptor element, in index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AfterSalesConfig afterSalesConfig = (AfterSalesConfig) obj;
        afterSalesConfig.getClass();
        SerialDescriptor descr = this.getDescriptor();
        CompositeEncoder navArgsBuilder = encoder.beginStructure(descr);
        navArgsBuilder.encodeStringElement(descr, 0, afterSalesConfig.configId);
        navArgsBuilder.endStructure(descr);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = this.getDescriptor();
        CompositeDecoder routeArguments = decoder.beginStructure(descr);
        String str = null;
        boolean z = true;
        int argument = 0;
        while (z) {
            int decodeRouteArgument = routeArguments.decodeElementIndex(descr);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (decodeRouteArgument == -1) {
                z = false;
            } else {
                if (decodeRouteArgument != 0) {
                    // Any index other than 0 is rejected.
                    throw new UnknownFieldException(decodeRouteArgument);
                }
                str = routeArguments.decodeStringElement(descr, 0);
                // Bit 0 of the mask records that configId was read; if it never appears the
                // constructor gets mask 0 and a null string.
                argument = 1;
            }
        }
        routeArguments.endStructure(descr);
        return new AfterSalesConfig(argument, str);
    }
}
