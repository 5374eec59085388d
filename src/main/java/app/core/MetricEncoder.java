/*
 * Singleton Firebase ObjectEncoder whose static block builds field descriptors named "metric" and
 * "result".
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricEncoder implements ObjectEncoder {
	public static final MetricEncoder INSTANCE;

	static {
		INSTANCE = new MetricEncoder();
		FieldDescriptor.Builder builder = FieldDescriptor.builder("metric");
		// Tag 1 is applied with the "metric" builder, and tag 2 with the builder returned for
		// "result".
		FieldDescriptor.Builder builder2 = EncoderBuilder.buildTaggedThen(1, builder, "result");
		EncoderBuilder.buildTagged(2, builder2);
	}

	// The encoded value type is not available, so encoding always fails.
	@Override
	public final void encode(Object value, Object target) {
		// A null value ends in NullPointerException through throw null, and any other value ends
		// in ClassCastException.
		if (value == null) {
			ObjectEncoderContext context = (ObjectEncoderContext)target;
			throw null;
		}
		throw new ClassCastException();
	}
}
