/*
 * Hands a Tink shaded protobuf message to the fu1 constructor without adding any behaviour.
 */
package app.core;

import app.core.fu1;

public final class ProtobufWrapper extends fu1 {
    public ProtobufWrapper(com.google.crypto.tink.shaded.protobuf.c protoBuf) {
        super(protoBuf);
    }
}
