/*
 * Holds which legal-agreement button label to show, choosing a string resource from one flag;
 * equality and hashing depend only on that flag.
 */
package app.core;

import com.ixnevan.pilot.R;

public final class ContinueButtonText {

    public final Integer textRes;

    public final boolean isKorean;

    public ContinueButtonText(boolean isKorean) {
        // The resource is fixed by the flag, so true selects the continue text and false the plain
        // button text.
        this.textRes = Integer.valueOf(isKorean ? R.string.legal_agreement_continue_button_text : R.string.legal_agreement_button_text);
        this.isKorean = isKorean;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueButtonText)) {
            return false;
        }
        ContinueButtonText continueButtonText = (ContinueButtonText) obj;
        // Comparing isKorean alone is enough because textRes is derived from it.
        return isKorean == continueButtonText.isKorean;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isKorean);
    }

    @Override
    public final String toString() {
        return "ContinueButtonText(isKorean=" + isKorean + ')';
    }
}
