/*
 * Unpacks a ValueTriple into three typed components by casting. A value of the wrong type makes
 * the constructor throw ClassCastException.
 */
package app.core;

public final class ScreenDependencies {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public ScreenDependencies(ValueTriple triple) {
        this.primary = (PrimaryComponent) triple.first;
        this.secondary = (SecondaryComponent) triple.second;
        this.tertiary = (TertiaryComponent) triple.third;
    }
}
