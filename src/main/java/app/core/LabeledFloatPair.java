/*
 * Immutable holder of a label and two float values, each assigned from the constructor parameter
 * of the same name.
 */
package app.core;

public final class LabeledFloatPair {
    public final String label;
    public final float second;
    public final float first;

    public LabeledFloatPair(String label, float first, float second) {
        this.label = label;
        this.second = second;
        this.first = first;
    }
}
