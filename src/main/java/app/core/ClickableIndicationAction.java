/*
 * Kotlin no-argument function whose kind picks one of two jobs on a ConnectionViewModel. Kind 0
 * reads the current LocalIndication value and swaps it into the node as its indication factory.
 * Any other kind calls the node's onClick and returns true.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ClickableIndicationAction implements Function0
{
    public final int kind;
    public final ConnectionViewModel node;
    
    public ClickableIndicationAction(final ConnectionViewModel node, final int kind) {
        this.kind = kind;
        this.node = node;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.node.onClick.invoke();
                return true;
            }
            case 0: {
                final Object indication = MathUtils.currentValueOf(this.node, LocalIndication.compositionLocal);
                // A value from LocalIndication that is not an IndicationNodeFactory (including null) fails here with the migration message.
                if (!(indication instanceof IndicationNodeFactory)) {
                    Preconditions.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                }
                final IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory)indication;
                final IndicationNodeFactory previousFactory = this.node.indicationNodeFactory;
                this.node.indicationNodeFactory = indicationNodeFactory;
                // A null previous factory means this is the first read, so the new factory is only
                // stored; an equal factory also changes nothing.
                if (previousFactory != null && !Intrinsics.areEqual(indicationNodeFactory, previousFactory)) {
                    final DelegatableNode indicationNode = this.node.indicationNode;
                    // When creation is lazy and no node exists yet there is nothing to replace;
                    // otherwise the old node, if any, is undelegated and cleared before
                    // initializeIndicationIfNeeded runs with the new factory already stored.
                    if (indicationNode != null || !this.node.lazilyCreateIndication) {
                        if (indicationNode != null) {
                            this.node.undelegate(indicationNode);
                        }
                        this.node.indicationNode = null;
                        this.node.initializeIndicationIfNeeded();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
