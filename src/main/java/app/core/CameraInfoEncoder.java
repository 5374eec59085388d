/*
 * Singleton encoder for a camera-info record. Its static initializer chains EncoderBuilder calls
 * over the names cameraId, physicalCameraIds, deviceModel and enableMlDenoiser, numbered 1 to 4.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class CameraInfoEncoder implements ObjectEncoder {
    public static final CameraInfoEncoder INSTANCE = new CameraInfoEncoder();

    static {
        EncoderBuilder.withTag(4, EncoderBuilder.withField(3, EncoderBuilder.withField(2,
                EncoderBuilder.withField(1, FieldDescriptor.builder("cameraId"), "physicalCameraIds"), "deviceModel"),
                "enableMlDenoiser"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // encode has no normal return. A null value reaches throw null, which raises
        // NullPointerException, and any non-null value raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
