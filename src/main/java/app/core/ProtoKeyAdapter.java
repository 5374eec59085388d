/*
 * KeyTypeBase subtype whose constructor only forwards its argument to the superclass.
 */
package app.core;

public final class ProtoKeyAdapter extends KeyTypeBase
{
    public ProtoKeyAdapter(com.google.crypto.tink.shaded.protobuf.c stringTable)
    {
        super(stringTable);
    }
}
