/*
 * A change operation that stores a LambdaDispatcher of kind 7 wrapping the remember tracker as the
 * current group's aux data, then skips past that group. DEFAULT is built with 0, 0 and 3.
 */
package app.core;

import app.core.ce0;

public final class FixedDispatcher extends ChangeOperation {
    public static final FixedDispatcher DEFAULT = new FixedDispatcher(0, 0, 3);

    public FixedDispatcher(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ce0 args, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, OperationContext context) {
        slotEditor.setAux(slotEditor.currentGroup, new LambdaDispatcher(7, rememberTracker));
        slotEditor.skipGroup();
    }
}
