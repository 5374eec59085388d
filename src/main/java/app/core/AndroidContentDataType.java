/*
 * Immutable holder for one integer autofill type code. Equality, hashing and printing all use that
 * integer alone, so two instances with the same code are equal and work as the same map key.
 */
package app.core;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof AndroidContentDataType) && this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ')';
    }
}
