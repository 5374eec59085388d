/*
 * Value object wrapping one int. Two holders are equal exactly when their ints match, and the hash
 * is the int itself.
 */
package app.core;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValueHolder) || this.value != ((IntValueHolder) obj).value) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value;
    }
}
