/*
 * Stateless marker value: every ImmediateMode equals every other, all share hash code 0, and each
 * prints as "Immediately".
 */
package app.core;

public final class ImmediateMode {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ImmediateMode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Immediately";
    }
}
