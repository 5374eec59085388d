/*
 * Arrangement that ignores density, constraints and context and passes its first two operation
 * arguments to placer.placePair. DEFAULT_SPAN is one shared instance.
 */
package app.core;

public final class PairArrangement extends ArrangementBase {
    public static final PairArrangement DEFAULT_SPAN = new PairArrangement(2, 0, 2);

    public PairArrangement(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void arrange(OperationArgs operationArgs, Placer placer, LayoutDensity layoutDensity, LayoutConstraints layoutConstraints, MeasureContext measureContext) {
        placer.placePair(operationArgs.get(0), operationArgs.get(1));
    }
}
