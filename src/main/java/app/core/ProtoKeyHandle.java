/*
 * Key handle that passes its protobuf message straight to the KeyHandleBase constructor.
 */
package app.core;

public final class ProtoKeyHandle extends KeyHandleBase {
   public ProtoKeyHandle(com.google.crypto.tink.shaded.protobuf.c message) {
      super(message);
   }
}
