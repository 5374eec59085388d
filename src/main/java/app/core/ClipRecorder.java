/*
 * A change operation that takes the ComposerScope from argument slot 0 and looks it up in the
 * state's scope map. When a TaskQueueHolder is found, it pushes the current node onto the node
 * stack and makes the holder's node current.
 */
package app.core;

import java.util.ArrayList;

public final class ClipRecorder extends ChangeOperation {
    public static final ClipRecorder DEFAULT = new ClipRecorder(0, 1, 1);

    public ClipRecorder(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberState state, OperationContext context) {
        ComposerScope scope = (ComposerScope) args.getObject(0);
        HashSlotMap scopeMap = (HashSlotMap) state.scopeMap;
        TaskQueueHolder holder;
        // A missing scope map and a scope without an entry both leave the state untouched.
        if (scopeMap != null) {
            holder = (TaskQueueHolder) scopeMap.get(scope);
        } else {
            holder = null;
        }
        if (holder != null) {
            ArrayList nodeStack = (ArrayList) state.nodeStack;
            if (nodeStack == null) {
                nodeStack = new ArrayList<>();
                state.nodeStack = nodeStack;
            }
            nodeStack.add((ScopeNode) state.currentNode);
            state.currentNode = holder.node;
        }
    }
}
