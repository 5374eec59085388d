/*
 * Serves as a composite key whose equality and hash both route the value through an
 * ImageModelEqualityDelegate, combined with the delegate itself and the owner.
 */
package app.core;

/**
 * 复合键：值、比较委托与所有者三者共同决定相等性。
 *
 * 判定等价时按以下顺序比较：
 * 1. 引用相等；
 * 2. 同类型且 {@link ImageModelEqualityDelegate} 相等，请求值在委托语义下相等，
 *    并且所有者相等。
 */
public final class TripleKey {

    public final Object value;
    public final ImageModelEqualityDelegate converter;
    public final KeyOwner owner;

    public TripleKey(Object value, ImageModelEqualityDelegate converter, KeyOwner owner) {
        this.value = value;
        this.converter = converter;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripleKey)) return false;
        TripleKey that = (TripleKey) other;
        if (!Checks.areEqual(converter, that.converter)) return false;
        if (!converter.areEqual(value, that.value)) return false;
        return owner.equals(that.owner);
    }

    @Override
    public int hashCode() {
        // hashOf must agree with the delegate's areEqual so that equal keys share a hash.
        // converter and owner are dereferenced directly, so a null there throws.
        int result = converter.hashCode();
        result = 31 * result + converter.hashOf(value);
        return 31 * result + owner.hashCode();
    }
}
