/*
 * Key wrapping a text string. Two keys are equal exactly when their texts are equal, and the hash
 * mixes the text with fixed constants so that it agrees with equals.
 */
package app.core;

import java.util.Objects;

public final class TextKey {
    /**
     * Changing text after the key is stored in a hash collection changes its hash, so later
     * lookups miss it.
     */
    public String text;

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof TextKey)) {
            TextKey textKey = (TextKey) obj;
            // The receiver's text must be non-null, or this throws NullPointerException. The two
            // Boolean terms are always true.
            return this.text.equals(textKey.text) && Boolean.FALSE.equals(Boolean.FALSE) && Boolean.TRUE.equals(Boolean.TRUE);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, null, false, true);
    }
}
