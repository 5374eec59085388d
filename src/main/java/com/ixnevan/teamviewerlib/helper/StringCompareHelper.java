/*
 * Gives native code locale-aware string comparison and a case-insensitive substring search. Both
 * use the default locale read when they run. The native side is set up through initialize on the
 * singleton.
 */
package com.ixnevan.teamviewerlib.helper;

import java.text.Collator;
import java.util.Locale;

import android.util.Log;
import kotlin.text.StringsKt;
import app.core.UsedByNative;

public final class StringCompareHelper {
    public static final Collator collator;
    public static final StringCompareHelper INSTANCE = new StringCompareHelper();

    static {
        Collator collator2 = Collator.getInstance(Locale.getDefault());
        // Strength 2 is Collator.TERTIARY, so differences in case and accents still change the
        // result of compare.
        collator2.setStrength(2);
        collator = collator2;
    }

    private final native boolean jniInit();

    @UsedByNative
    public static final int compare(String str, String str2) {
        str.getClass();
        str2.getClass();
        // Returns a negative, zero or positive value according to the default-locale collation
        // order.
        return collator.compare(str, str2);
    }

    @UsedByNative
    public static final boolean contains(String str, String str2) {
        str.getClass();
        str2.getClass();
        Locale locale = Locale.getDefault();
        locale.getClass();
        // Both strings are lowercased with the same locale, which makes the match ignore case;
        // e.g. "Hello World" contains "WORLD".
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        Locale locale2 = Locale.getDefault();
        locale2.getClass();
        String lowerCase2 = str2.toLowerCase(locale2);
        lowerCase2.getClass();
        return StringsKt.contains(lowerCase, lowerCase2, false);
    }

    public final void initialize() {
        // A failed native init is only logged, and no exception reaches the caller.
        if (!jniInit()) {
            Log.i("StringCompareHelper", "init failed");
        }
    }
}
