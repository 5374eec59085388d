/*
 * Value-style consent item holding a text, a callback and a checked flag, which KoreanConsentItem
 * reads through the three accessors. equals, hashCode and toString all use the same three fields,
 * so items with equal fields behave as the same key in hashed collections.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataMarketingConsent extends KoreanConsentItem {
    public final CheckedCallback onChecked;
    public final boolean isChecked;
    public final String text;

    public PersonalDataMarketingConsent(String text, CheckedCallback onChecked, boolean isChecked) {
        // onChecked must be non-null, because equals
        // and hashCode dereference it.
        if (text == null) {
            throw new NullPointerException();
        }
        this.text = text;
        this.onChecked = onChecked;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersonalDataMarketingConsent) {
                PersonalDataMarketingConsent that = (PersonalDataMarketingConsent) other;
                // text is compared null-tolerantly through Intrinsics.areEqual, while onChecked is
                // dereferenced directly, so the callback's own equals decides whether two items
                // match.
                if (Intrinsics.areEqual(text, that.text)
                        && onChecked.equals(that.onChecked)
                        && isChecked == that.isChecked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard combination with a multiplier of 31; equal items get equal hashes because the
        // same fields feed both methods.
        int result = text.hashCode();
        result = 31 * result + onChecked.hashCode();
        return 31 * result + Boolean.hashCode(isChecked);
    }

    @Override
    public String toString() {
        return "PersonalDataMarketingConsent(text=" + text + ", onChecked=" + onChecked + ", isChecked=" + isChecked + ")";
    }

    @Override
    public Function1 getOnChecked() {
        return onChecked;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }
}
