/*
 * Final subclass of ProtoRecordBase that only forwards its descriptor and inline fields.
 */
package app.core;

public final class ProtoRecordSpec extends ProtoRecordBase {
    public ProtoRecordSpec(ProtoDescriptor descriptor, ProtoField[] inlineFields) {
        super(descriptor, inlineFields);
    }
}
