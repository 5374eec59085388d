/*
 * KeyManagerBase subtype built directly from a shaded Tink protobuf key.
 */
package app.core;

public final class ProtobufKeyWrapper extends KeyManagerBase {
    public ProtobufKeyWrapper(com.google.crypto.tink.shaded.protobuf.c protoKey) {
        super(protoKey);
    }
}
