/*
 * Describes a primitive type by name and kind. It has no elements: getElementsCount returns 0, and
 * every per-element accessor calls throwNoElements. That method throws IllegalStateException
 * naming the descriptor, so the throw null after it never runs. Equality and hashing use both name
 * and kind.
 */
package app.core;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String name;
    public final PrimitiveTypeKind type;

    public PrimitiveDescriptor(String name, PrimitiveTypeKind kind) {
        this.name = name;
        this.type = kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void throwNoElements() {
        StringBuilder sb = new StringBuilder("Primitive descriptor ");
        String str = this.name;
        throw new IllegalStateException(Strings.appendAndBuild(sb, str, " does not have elements"));
    }

    @Override
    public final int getElementIndex(String str) {
        throwNoElements();
        throw null;
    }

    @Override
    public final ColorsDefaults getKind() {
        // Returns the stored PrimitiveTypeKind through the wider ColorsDefaults return type.
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor other = (PrimitiveDescriptor) obj;
        return this.name.equals(other.name) && this.type.equals(other.type);
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Combines the fields as 31 * kind hash + name hash, matching equals, which compares the
        // same two fields.
        return this.type.hashCode() * 31 + hashCode;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final String toString() {
        // The text is built by FieldDescriptorFactory.appendPrimitive from the name and a closing
        // parenthesis.
        return FieldDescriptorFactory.appendPrimitive(new StringBuilder("PrimitiveDescriptor("), this.name, ')');
    }
}
