/*
 * A value holder for the row. Two states are equal when all five fields match, and the overridden
 * getters give KoreanConsentItem its text, switch state and callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The EULA/DPA row: its text with the tags taken out, the two labels that become links (the
 * licence agreement and the data processing agreement), and its switch.
 */
public final class EulaDpaState extends KoreanConsentItem {
    public final String text;
    public final CheckedCallback onChecked;
    public final boolean isChecked;
    public final String firstLabel;
    public final String secondLabel;

    public EulaDpaState(String text, CheckedCallback onChecked, boolean isChecked, String firstLabel, String secondLabel) {
        this.text = text;
        this.onChecked = onChecked;
        this.isChecked = isChecked;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EulaDpaState)) {
            return false;
        }
        EulaDpaState that = (EulaDpaState) other;
        // Every field is compared, the callback included, so two states with the same text but
        // different callback objects are unequal unless the callback's equals says otherwise. A
        // null text or label throws NullPointerException here.
        return text.equals(that.text) && onChecked.equals(that.onChecked) && isChecked == that.isChecked
                && firstLabel.equals(that.firstLabel) && secondLabel.equals(that.secondLabel);
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + onChecked.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the switch changes
        // the hash.
        result = 31 * result + Boolean.hashCode(isChecked);
        result = 31 * result + firstLabel.hashCode();
        return 31 * result + secondLabel.hashCode();
    }

    @Override
    public String toString() {
        // The callback is left out of the text.
        return "EulaDpaState(text=" + text + ", isChecked=" + isChecked + ", firstLabel=" + firstLabel + ", secondLabel=" + secondLabel + ")";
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
