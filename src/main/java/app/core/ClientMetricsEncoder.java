/*
 * Serializes a ClientMetrics object through the encoders library's ObjectEncoder interface, using
 * one shared INSTANCE. Four static descriptors pair the field names window, logSourceMetrics,
 * globalMetrics and appNamespace with tags 1 to 4. encode casts its two arguments and adds each
 * field to the context in that tag order.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    /**
     * encode refers to these constants, so changing a name or tag here changes how that field is
     * written.
     */
    public static final FieldDescriptor WINDOW_DESCRIPTOR = FieldTags.withTag(1, FieldDescriptor.builder("window"));

    public static final FieldDescriptor LOG_SOURCE_METRICS_DESCRIPTOR =
            FieldTags.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor GLOBAL_METRICS_DESCRIPTOR =
            FieldTags.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor APP_NAMESPACE_DESCRIPTOR =
            FieldTags.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object clientMetrics, Object objectEncoderContext) throws IOException {
        // Both arguments arrive as Object. A value that is not a ClientMetrics, or a context that
        // is not an ObjectEncoderContext, throws ClassCastException before any field is written.
        ClientMetrics clientMetrics2 = (ClientMetrics) clientMetrics;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
        objectEncoderContext2.add(WINDOW_DESCRIPTOR, clientMetrics2.window);
        objectEncoderContext2.add(LOG_SOURCE_METRICS_DESCRIPTOR, clientMetrics2.logSourceMetrics);
        objectEncoderContext2.add(GLOBAL_METRICS_DESCRIPTOR, clientMetrics2.globalMetrics);
        objectEncoderContext2.add(APP_NAMESPACE_DESCRIPTOR, clientMetrics2.appNamespace);
    }
}
