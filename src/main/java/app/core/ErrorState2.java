/*
 * Pairs an integer error code with an optional Throwable cause as a value object; equality and
 * hashing cover both fields.
 */
package app.core;

public final class ErrorState2 {
    public final Throwable cause;
    public final int code;

    public ErrorState2(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    /**
     * Codes must match. A null cause matches only another null cause; otherwise cause.equals
     * decides.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ErrorState2) {
            ErrorState2 errorState2 = (ErrorState2) obj;
            if (this.code == errorState2.code) {
                Throwable th = errorState2.cause;
                Throwable th2 = this.cause;
                if (th2 == null) {
                    if (th != null) {
                        return false;
                    }
                    return true;
                }
                if (th2.equals(th)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Example: code 0 with a null cause gives (0 ^ 1000003) * 1000003, which overflows int to
        // -721379959, and XOR with 0 leaves it unchanged.
        int i2 = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        int i = th == null ? 0 : th.hashCode();
        return i ^ i2;
    }

    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
