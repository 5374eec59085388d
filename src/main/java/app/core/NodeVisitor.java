/*
 * Applied to tree nodes during a traversal, this function moves a PropagatedValue between a target
 * PropagatingNode and the visited node. Kind 0 pushes the target's own value down into each
 * visited node. Any other kind copies the visited node's own value into the target.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NodeVisitor implements Function1 {
    public final int kind;
    public final PropagatingNode target;

    public NodeVisitor(final PropagatingNode target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                ((TreeNode)o).getClass();
                final PropagatedValue value = this.target.ownValue;
                final PropagatingNode mRef = (PropagatingNode)o;
                // The comparison is null-safe equality. onValueChanged runs only on an actual
                // change, and the skip result stops the traversal from descending below this node.
                if (!Intrinsics.areEqual(mRef.inheritedValue, value)) {
                    mRef.inheritedValue = value;
                    mRef.onValueChanged();
                }
                return VisitAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                ((TreeNode)o).getClass();
                final PropagatedValue value = ((PropagatingNode)o).ownValue;
                final PropagatingNode mRef2 = this.target;
                mRef2.inheritedValue = value;
                return Boolean.FALSE;
            }
        }
    }
}
