package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a parsed key-format message into a parameter object. Kind 0 reads a DualTypeKeyFormat and
 * builds DualTypeKeyParams; any other kind reads a SingleTypeKeyFormat and builds
 * SingleTypeKeyParams. Either way the key material is copied into a byte array, and enum type
 * fields are passed on as their names.
 */
public final class KeyParamsFactory {
    public final int kind;

    public KeyParamsFactory(int i2) {
        this.kind = i2;
    }

    public final Object createParameters(KeyFormatMessage message) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        int i = this.kind;
        byte[] bArr = null;
        if (i != 0) {
            // The cast throws ClassCastException if the message does not match the kind.
            SingleTypeKeyFormat singleFormat = (SingleTypeKeyFormat) message;
            ByteSequence p = singleFormat.getKeyMaterial();
            int size = p.size();
            // Empty key material gets the shared ByteArrays.EMPTY array rather than a new
            // zero-length array.
            if (size != 0) {
                bArr = new byte[size];
                p.copyTo(bArr, size);
            } else {
                bArr = ByteArrays.EMPTY;
            }
            return new SingleTypeKeyParams(EnumNames.nameOf(singleFormat.getParams().getType()), singleFormat.getParams().getSize(), singleFormat.getParams().getChunkSize(), bArr);
        }
        // Kind 0 only: the dual branch carries two type/size pairs, the second taken from the
        // nested secondary params.
        DualTypeKeyFormat dualFormat = (DualTypeKeyFormat) message;
        ByteSequence p2 = dualFormat.getKeyMaterial();
        int size2 = p2.size();
        if (size2 != 0) {
            bArr = new byte[size2];
            p2.copyTo(bArr, size2);
        } else {
            bArr = ByteArrays.EMPTY;
        }
        return new DualTypeKeyParams(bArr, EnumNames.nameOf(dualFormat.getParams().getPrimaryType()), dualFormat.getParams().getPrimarySize(), EnumNames.nameOf(dualFormat.getParams().getSecondaryParams().getType()), dualFormat.getParams().getSecondaryParams().getSize(), dualFormat.getParams().getChunkSize());
    }
}
