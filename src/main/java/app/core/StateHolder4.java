package app.core;

/**
 * Holds a composition state together with values derived from it.
 */
public final class StateHolder4 implements LayoutNode2 {
    public final DeferredResult scope = DeferredFactory.create();
    /**
     * Both states start as null until a value is set.
     */
    public final MutableState state = ComposeStateFactory.mutableStateOf(null);
    public final MutableState effectState = ComposeStateFactory.mutableStateOf(null);
    public final DerivedState primaryValue;
    public final DerivedState secondaryValue;

    public StateHolder4() {
        ComposeStateFactory.derivedStateOf(new StateHolderCalculation(this, 2));
        this.primaryValue = ComposeStateFactory.derivedStateOf(new StateHolderCalculation( this, 0 ));
        ComposeStateFactory.derivedStateOf(new StateHolderCalculation( this, 1 ));
        this.secondaryValue = ComposeStateFactory.derivedStateOf(new StateHolderCalculation( this, 3 ));
    }

    @Override
    public final Object getValue() {
        // Returns null while state is unset; any other non-null content fails the cast with
        // ClassCastException.
        return (LottieComposition) (StateHolder4.this.state.getValue());
    }
}
