/*
 * Immutable ParameterizedType value, such as List<String>, built from an optional owner, a raw
 * class and type arguments, each canonicalized through TypeUtils when constructed. Equality goes
 * through TypeUtils.equals, so it can match any ParameterizedType implementation. The argument
 * array is cloned on the way in and on the way out.
 */
package app.core;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class cls, Type... typeArr) {
        Objects.requireNonNull(cls);
        // A non-static nested class, one with a declaring class, requires an owner type. Without
        // one, failWithSuffix is called and the throw null after it stops construction.
        if (type == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            FirebaseAdapter.failWithSuffix(cls, "Must specify owner type for ");
            throw null;
        }
        this.ownerType = type == null ? null : TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.canonicalize(cls);
        // Cloned so later writes to the caller's varargs array do not reach this object.
        this.typeArguments = (Type[]) typeArr.clone();
        int length = this.typeArguments.length;
        for (int i = 0; i < length; i++) {
            // Each argument must be non-null and non-primitive before it is replaced in place by
            // its canonical form.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtils.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtils.canonicalize(this.typeArguments[i]);
        }
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ParameterizedType) && TypeUtils.equals(this, (ParameterizedType) obj)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        // XOR of the argument hash and the raw-type hash, plus the owner hash when an owner is
        // present; a null owner adds nothing.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        if (type != null) {
            return hashCode ^ type.hashCode();
        }
        return hashCode;
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        if (length == 0) {
            // With no arguments, only the raw type is printed, with no angle brackets.
            return TypeUtils.typeToString(type);
        }
        // The capacity guess allows about 30 characters per type. For example, Map with arguments
        // String and Integer prints the raw name followed by <String, Integer>, each part as
        // rendered by typeToString.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(TypeUtils.typeToString(type));
        sb.append("<");
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }
}
