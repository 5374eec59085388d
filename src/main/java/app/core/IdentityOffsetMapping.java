/*
 * A ValueMapping whose mapValue returns every input unchanged, whatever source, destination and
 * mode it holds.
 */
package app.core;

public final class IdentityOffsetMapping extends ValueMapping {
    @Override
    public final long mapValue(long value) {
        return value;
    }

    public IdentityOffsetMapping(MappingSpace source, MappingSpace destination, int mode) {
        super(source, destination, mode);
    }
}
