/*
 * Small helpers: conditionally appending a Compose modifier, interleaving two strings, and
 * formatting a float to one decimal place.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public abstract class MiscUtils {
    /**
     * Appends a ConditionalModifier built from number when condition is true, and
     * ComposeDefaults2.EMPTY otherwise, in both cases through base.then.
     */
    public static final Modifier applyOptional(Modifier base, boolean condition, ModifierConfig number) {
        Modifier modifier;
        if (condition) {
            modifier = new ConditionalModifier(number);
        } else {
            modifier = ComposeDefaults2.EMPTY;
        }

        return base.then(modifier);
    }

    /**
     * Alternates characters, starting with input. input must be as long as other or one character
     * longer, so "abc" and "de" give "adbec"; any other length difference throws
     * IllegalStateException.
     */
    public static String interleave(String input, String other) {
        int lengthDelta = input.length() - other.length();
        if (lengthDelta < 0 || lengthDelta > 1) {
            Intrinsics.throwIllegalState("Invalid input received");
            return null;
        }

        StringBuilder sb = new StringBuilder(input.length() + other.length());

        for (int i = 0; i < input.length(); i++) {
            sb.append(input.charAt(i));
            if (other.length() > i) {
                sb.append(other.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final String format(float value) {
        String result;
        if (Float.isNaN(value)) {
            result = "NaN";
        } else if (Float.isInfinite(value)) {
            if (value < 0.0f) {
                result = "-Infinity";
            } else {
                result = "Infinity";
            }

        } else {
            // intPart is always 1, so values round to one decimal place. For 2.46, the scaled
            // value 24.6 truncates to 24, the 0.6 remainder rounds it up to 25, and the result is
            // "2.5".
            int intPart = Math.max(1, 0);

            float power = (float) Math.pow((double) 10.0F, (double) (float) intPart);
            float fractional = value * power;
            int truncated = (int) fractional;
            float decimalFraction = fractional - (float) truncated;
            if (decimalFraction >= 0.5F) {
                ++truncated;
            }

            float rounded = (float) truncated / power;
            if (intPart > 0) {
                result = String.valueOf(rounded);
            } else {
                result = String.valueOf((int) rounded);
            }
        }

        return result;
    }
}
