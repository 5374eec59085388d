/*
 * A terminal job node that attaches to a parent job. It then records whether any job along its
 * chain of ChildHandleNode states reports isRootNode(), and the result is fixed at construction.
 */
package app.core;

public class RootNode extends Job2 {
    public final boolean isRoot;

    public RootNode(Job job) {
        super(true);

        // The parent is attached before the walk, which starts from this node's own state.
        attachParent(job);
        Job2 job2;
        // 沿父节点链查找是否有节点满足 isRootNode()
        for (StateNode state = (StateNode) Job2.STATE.get(this); state instanceof ChildHandleNode; state = (StateNode) Job2.STATE.get(job2)) {
            job2 = ((ChildHandleNode) state).getJob();
            if (job2.isRootNode()) {
                this.isRoot = true;
                return;
            }
        }
        // Reached when the chain ends at a state that is not a ChildHandleNode and no root was
        // found.
        this.isRoot = false;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final boolean isRootNode() {
        return this.isRoot;
    }
}
