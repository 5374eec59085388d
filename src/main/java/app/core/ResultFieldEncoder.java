/*
 * Firebase object encoder whose static block, run at class load, registers a field with
 * EncoderBuilder built from tag 1, a "result" descriptor and "ok".
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResultFieldEncoder implements ObjectEncoder {
  public static final ResultFieldEncoder INSTANCE = new ResultFieldEncoder();

  static {
    EncoderBuilder.registerField(2, EncoderBuilder.buildTaggedField(1, FieldDescriptor.builder("result"), "ok"));
  }

  @Override // com.google.firebase.encoders.ObjectEncoder
  public final void encode(Object obj, Object obj2) {
    // encode never returns normally: a null object reaches throw null and raises
    // NullPointerException, and any other object raises ClassCastException.
    if (obj == null) {
      ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
