/*
 * Holds a float value in Compose snapshot state, starting at the given start value. Beside it sits
 * a spring animator built from the animation spec, the float converter and the start and end
 * values.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FloatValueHolder implements LayoutNode2 {
    public Float endValue;
    public boolean isInitialized;
    public boolean isRunning;
    public long lastUpdate;
    public final ValueOwner owner;
    public SpringAnimator animator;
    public Float startValue;
    public final MutableState state;

    public FloatValueHolder(ValueOwner valueOwner, Float start, Float end, AnimationSpec animationSpec) {
        this.owner = valueOwner;
        this.startValue = start;
        this.endValue = end;
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(start, SnapshotStateKt.structuralEqualityPolicy());
        ItemPair floatPair = FloatConverters.floatConverter;
        Float initialValue = this.startValue;
        SpringAnimator springAnimator = new SpringAnimator(animationSpec, floatPair, initialValue, this.endValue, null);
        this.animator = springAnimator;
    }

    @Override // app.core.LayoutNode2
    public final Object getValue() {
        // Reading through the snapshot state lets Compose track the caller as a reader of this
        // value.
        return this.state.getValue();
    }
}
