/*
 * An immutable holder pairing a ThemeColor with an ActivityResultContractFactory, with no behavior
 * of its own.
 */
package app.core;

public final class ThemePair {
    public final ThemeColor primary;
    public final ActivityResultContractFactory secondary;

    public ThemePair(ThemeColor primary, ActivityResultContractFactory secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
    }
}
