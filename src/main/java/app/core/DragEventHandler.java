/*
 * Routes Android drag-and-drop events from a view into a tree of NodeChain nodes rooted at state.
 * Each event is wrapped once in a DragEventAdapter. The start and end actions traverse the whole
 * tree, while enter, location, drop and exit are handed only to the root. Nodes held in listeners
 * get dispatchDetach after a start, and the set is cleared when the drag ends.
 */
package app.core;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, DragDropOwner {
    public final NodeChain state;
    public final ListenerSet listeners;
    public final SharedValueFactory handler;

    public DragEventHandler() {
        NodeChain root = new NodeChain();
        root.packedSize = 0L;
        state = root;
        listeners = new ListenerSet(0);
        handler = new SharedValueFactory(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragEventAdapter adapter = new DragEventAdapter(20, event);
        int eventAction = event.getAction();
        NodeChain state = this.state;
        ListenerSet listeners = this.listeners;

        switch (eventAction) {
            case DragEvent.ACTION_DRAG_STARTED: {
                MutableBooleanRef bubbleRef = new MutableBooleanRef();
                DragTargetTraversal bubble = new DragTargetTraversal(adapter, state, bubbleRef);
                // The root is visited first, and its descendants are walked with the same
                // traversal only if the root asks to continue.
                if (bubble.invoke(state) == TraversalResult.ContinueTraversal) {
                    TraversalHelper.traverse(state, bubble);
                }

                // The value the traversal leaves in bubbleRef becomes the return value, and
                // Android keeps delivering this drag's events to the view only when
                // ACTION_DRAG_STARTED returns true.
                boolean captured = bubbleRef.value;

                listeners.getClass();
                ListenerSetIterator iterator = new ListenerSetIterator(listeners);
                while (iterator.hasNext()) {
                    ((NodeChain) iterator.next()).dispatchDetach();
                }
                return captured;
            }
            case DragEvent.ACTION_DRAG_ENTERED: {
                state.dispatchEnter();
                return false;
            }
            case DragEvent.ACTION_DRAG_LOCATION: {
                state.updateChild(adapter);
                return false;
            }
            case DragEvent.ACTION_DROP: {
                // For a drop, the return value tells Android whether the drop was handled, which
                // here means whether the tree has an active node.
                return state.hasActiveNode();
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                state.detachAll();
                return false;
            }
            case DragEvent.ACTION_DRAG_ENDED: {
                io.sentry.android.replay.n endTraversal = new io.sentry.android.replay.n(17, adapter);
                // The end traversal follows the same pattern as the start: the root first, then
                // descendants only on ContinueTraversal.
                if (endTraversal.invoke(state) == TraversalResult.ContinueTraversal) {
                    TraversalHelper.traverse(state, endTraversal);
                }

                // Clearing after the end traversal leaves no node held over for the next drag.
                listeners.clear();
                return false;
            }
            default:
                return false;
        }
    }

}
