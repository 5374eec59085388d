/*
 * Enumerates the fields of a signed record, each tied to a one-byte code from 0 to 5 that matches
 * its declaration order and is exposed through ByteEnum.getCode.
 */
package app.core;

public enum SignedFieldKind implements ByteEnum
{
    Undefined((byte) 0), Value((byte) 1), ValidFrom((byte) 2), ValidUntil((byte) 3), Signature((byte) 4), SignedFields((byte) 5);

    public final byte code;

    private SignedFieldKind(final byte code) {
        this.code = code;
    }

    @Override
    public final byte getCode() {
        return this.code;
    }
}
