/*
 * Makes all AlwaysEqual instances equal to each other, sharing one constant hash code.
 */
package app.core;

public final class AlwaysEqual {
    @Override
    public boolean equals(Object o) {
        if (o instanceof AlwaysEqual) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(1);
    }
}
