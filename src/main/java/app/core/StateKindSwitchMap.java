/*
 * Lookup table from StateKind ordinal to switch case number, sized to the constant count; ordinals
 * left unset stay 0, the default case.
 */
package app.core;

public abstract class StateKindSwitchMap {
    public static final int[] $SwitchMap$app$core$StateKind;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            // Ordinal 2 maps to the first switch case.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$StateKind = mapping;
    }
}
