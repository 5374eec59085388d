/*
 * Static helpers for numbers: bounded parsing of decimal strings into BigDecimal, per-half
 * subtraction on two floats packed into a long, and bulk removal from a CountingBag.
 * parseBigDecimal relies on ensureSizeLimit to screen input length before the BigDecimal
 * constructor sees it.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class NumberUtils {
    public static void ensureSizeLimit(String value) {
        // Strings of up to 10000 characters pass; longer ones are handed to
        // NumberErrors.throwNumberFormat with only their first 30 characters and an ellipsis.
        if (value.length() <= 10000) {
            return;
        }
        int limit = 30;
        NumberErrors.throwNumberFormat(value.substring(0, limit), "...", "Number string too large: ");
    }

    public static BigDecimal parseBigDecimal(String value) {
        BigDecimal bigDecimal;
        int unscaledlimit = 10000;
        ensureSizeLimit(value);
        bigDecimal = new BigDecimal(value);
        // Widening to long before Math.abs keeps a scale of Integer.MIN_VALUE positive. "1E-10000"
        // has scale 10000 and is rejected, while "1E-9999" passes.
        if (Math.abs((long)bigDecimal.scale()) >= (long)unscaledlimit) {
            String newException = "Number has unsupported scale: ";
            NumberFormatException exc = new NumberFormatException(newException.concat(value));
            throw exc;
        }
        return bigDecimal;
    }

    // Subtracts the value from both floats packed in the long, clamping each at zero.
    public static final long subtractFloorPacked(float minValue, final long packedFloats) {
        // Example: high 5.0 and low 1.0 with minValue 2.0 give 3.0 and 0.0.
        float high = Math.max(0.0F, Float.intBitsToFloat((int) (packedFloats >> 32)) - minValue);
        float low = Math.max(0.0F, Float.intBitsToFloat((int) (packedFloats & 0xffffffffL)) - minValue);
        // Masking the low word stops sign extension of its bits from overwriting the high float.
        long result = (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
        return result;
    }

    public static boolean removeAllFrom(CountingBag target, Collection collection) {
        // A null collection fails here with NullPointerException.
        collection.getClass();
        if (collection instanceof ElementCounter) {
            ElementCounter multisetObject = (ElementCounter)collection;
            collection = multisetObject.distinctElements();
        }
        boolean found = false;
        // When the argument is a Set larger than the target, walking the target and testing
        // membership keeps the work proportional to the smaller side.
        if (collection instanceof Set && collection.size() > target.size()) {
            Iterator iterator = target.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    found = true;
                }
            }
            return found;
        }
        for (Object element : collection) {
            found |= target.remove(element);
        }
        return found;
    }
}
