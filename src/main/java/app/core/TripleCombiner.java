/*
 * Combiner that copies the first three values of the source into the output in order. The scheme,
 * reference and modifier arguments are ignored.
 */
package app.core;

public final class TripleCombiner extends CombinerBase {
    public static final TripleCombiner defaultSpec = new TripleCombiner(3, 0, 2);

    @Override
    public final void apply(TextLayoutResult source, OutputBuffer out, SchemeResult schemeResult, ReferenceData reference, ModifierData modifier) {
        out.put(source.valueAt(0), source.valueAt(1), source.valueAt(2));
    }
    public TripleCombiner(int id, int mode, int key) {
        super(id, mode, key);
    }
}
