/*
 * Wraps a possibly null string as a value whose equality and hash depend only on that string;
 * EMPTY holds null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class TextValue implements ValueContract {
    public static final TextValue EMPTY = new TextValue((String) null);
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // For a null value this is 31, the hash of a one-element array holding null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
