/*
 * Builds a table indexed by Layout.Alignment ordinal so switch code can map ALIGN_CENTER to case
 * 1; every other alignment stays 0.
 */
package app.core;

import android.text.Layout;

public abstract class AlignmentMapping {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] is = new int[Layout.Alignment.values().length];
        try {
            is[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present on this platform version
        }
        $SwitchMap$android$text$Layout$Alignment = is;
    }
}
