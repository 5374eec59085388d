/*
 * Holds a nullable snapshot state and two derived states computed by StateHolderCalculation;
 * getValue returns the current state value cast to the composition type.
 */
package app.core;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds a composition state together with values derived from it.
 */
public final class StateHolder4 implements LayoutNode2 {
    public final DeferredResult scope = DeferredFactory.create();
    /**
     * Both states start as null and use structural equality, so writing a value equal to the
     * current one is not a change.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState effectState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final DerivedState primaryValue;
    public final DerivedState secondaryValue;

    public StateHolder4() {
        SnapshotStateKt.derivedStateOf(new StateHolderCalculation(this, 2));
        // The index passed to StateHolderCalculation picks the computation: 0 backs primaryValue
        // and 3 backs secondaryValue.
        this.primaryValue = SnapshotStateKt.derivedStateOf(new StateHolderCalculation( this, 0 ));
        SnapshotStateKt.derivedStateOf(new StateHolderCalculation( this, 1 ));
        this.secondaryValue = SnapshotStateKt.derivedStateOf(new StateHolderCalculation( this, 3 ));
    }

    @Override
    public final Object getValue() {
        return (LottieComposition) (StateHolder4.this.state.getValue());
    }
}
