/*
 * Static helpers for three unrelated jobs: finding an activity's parent activity intent from
 * package manager data, searching past the laid-out items of a layout state, and decoding zigzag
 * integers. Both parent-intent methods go through getParentActivityName. searchBeyondBounds grows
 * one item interval in the state's shared interval list a step at a time until its callback
 * returns a result, then removes the interval again.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationUtils {
    /**
     * Returns null when the component declares no parent. Otherwise it builds the parent component
     * in the same package. If that parent has no parent of its own it gets a launcher main intent;
     * if it does, it gets a plain component intent. NameNotFoundException propagates to the
     * caller.
     */
    public static Intent resolveParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        return getParentActivityName(context, componentName2) == null ? Intent.makeMainActivity(componentName2) : new Intent().setComponent(componentName2);
    }

    /**
     * The host's own parent intent wins; the manifest lookup runs only when it is null.
     */
    public static Intent getParentActivityIntent(AppHost appHost) {
        Intent parentActivityIntent = appHost.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        // A lookup failure on the host's own component is rethrown as IllegalArgumentException,
        // while a failure on the declared parent is logged and yields null.
        try {
            String parentActivityName = getParentActivityName(appHost, appHost.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(appHost, parentActivityName);
            try {
                return getParentActivityName(appHost, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException ignored) {
                io.sentry.android.core.v0.d("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Query flags depend on the SDK level. The declared parentActivityName is preferred, and the
     * PARENT_ACTIVITY meta-data string is the fallback.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        BaseBundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A name starting with a dot is relative and gets the context package prepended, e.g.
        // "com.example" and ".Main" give "com.example.Main".
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    /* Finds the nearest ancestor bounds node; if it belongs to another layout state, extends the laid-out items in the given direction until the function returns a result. */
    public static final Object searchBeyondBounds(BeyondBoundsNode boundsNode, int direction, Function1 function1) {
        if (!boundsNode.node.attached) {
            Assert.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the node's parent in its own chain, then climbs through parent
        // layout nodes, scanning each chain from its tail upward.
        ChainNode chainNode = boundsNode.node.parent;
        LayoutNodeInfo layout = NodeUtils.requireLayoutNode(boundsNode);
        int extended;
        int layoutDirection;
        Object result;
        ChainNode ancestor;
        // Each pass scans one layout node's chain. The loop exits with ancestor set to the first
        // BeyondBoundsNode found, or with ancestor null once there is no parent layout.
        loop0: while (true) {
            extended = 0;
            layoutDirection = 1;
            result = null;
            if (layout == null) {
                ancestor = null;
                break;
            }
            // 0x400 is the kind bit of bounds nodes
            if ((layout.nodes.head.aggregateKindSet & 0x400) != 0) {
                for (; chainNode != null; chainNode = chainNode.parent) {
                    if ((chainNode.kindSet & 0x400) != 0) {
                        ancestor = chainNode;
                        TaskQueue pending = null;
                        while (ancestor != null) {
                            if (ancestor instanceof BeyondBoundsNode) {
                                break loop0;
                            }
                            // A delegating node is expanded into the delegates that carry the bit.
                            // A single match replaces ancestor and is rechecked; several matches
                            // are queued in pending and popped one at a time.
                            if ((ancestor.kindSet & 0x400) != 0 && ancestor instanceof DelegatingChainNode) {
                                ChainNode delegate = ((DelegatingChainNode) ancestor).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            ancestor = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new TaskQueue(new ChainNode[16]);
                                            }
                                            if (ancestor != null) {
                                                pending.add(ancestor);
                                                ancestor = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            ancestor = NodeUtils.pop(pending);
                        }
                    }
                }
            }
            // Moving to the parent layout restarts the scan at the tail of its chain; with no
            // parent or no chain, chainNode becomes null.
            layout = layout.getParent();
            if (layout != null) {
                ModifierChain nodes = layout.nodes;
                if (nodes != null) {
                    chainNode = nodes.tail;
                    continue;
                }
            }
            chainNode = null;
        }
        BeyondBoundsNode found = (BeyondBoundsNode) ancestor;
        // A bounds ancestor with an equal state makes this call return null, leaving the intervals
        // untouched.
        if (found != null && Intrinsics.areEqual(found.getBoundsState(), boundsNode.getBoundsState())) {
            return null;
        }
        BoundsLayoutState state = boundsNode.getBoundsState();
        if (state == null) {
            return null;
        }
        // Directions 3 to 6 pass through unchanged, 1 becomes 2 and 2 keeps the value 1 set in the
        // loop. Any other value goes to throwIllegalState.
        if (direction == 5 || direction == 6 || direction == 3 || direction == 4) {
            layoutDirection = direction;
        } else if (direction == 1) {
            layoutDirection = 2;
        } else if (direction != 2) {
            Intrinsics.throwIllegalState("Unsupported direction for beyond bounds layout");
            return null;
        }
        // With no items, no visible items or a detached state, the callback runs once on the empty
        // scope and its result is returned directly.
        if (state.items.getItemCount() <= 0 || !state.items.hasVisibleItems() || !state.attached) {
            return function1.invoke(BoundsLayoutState.EMPTY_SCOPE);
        }
        boolean forward = state.isForward(layoutDirection);
        ItemsState items = state.items;
        int start = forward ? items.getLastPlacedIndex() : items.getFirstPlacedIndex();
        ValueRef current = new ValueRef();
        ObjectWrapper intervals = state.intervals;
        TaskSlot taskSlot = new TaskSlot(start, start);
        ((TaskQueue) intervals.wrapped).add(taskSlot);
        current.value = taskSlot;
        // The number of extension steps is capped at twice the page size and at the item count.
        // For example, a page size of 10 with 15 items gives 15, and with 50 items gives 20.
        int limit = state.items.getPageSize() * 2;
        int itemCount = state.items.getItemCount();
        if (limit > itemCount) {
            limit = itemCount;
        }
        // The callback runs in the update clause, so it is first called after one extension. The
        // loop stops on a non-null result, when no content is left in that direction, or when the
        // limit is reached.
        for (; result == null && state.hasMoreContent((TaskSlot) current.value, layoutDirection) && extended < limit;
                result = function1.invoke(new BoundsSearchScope(state, current, layoutDirection))) {
            TaskSlot slot = (TaskSlot) current.value;
            int newStart = slot.start;
            int newEnd = slot.end;
            // Forward raises the end by one and backward lowers the start by one, e.g. [7,7]
            // becomes [7,8] going forward.
            if (state.isForward(layoutDirection)) {
                newEnd++;
            } else {
                newStart--;
            }
            // The grown interval is added before the old one is removed, so the list holds an
            // interval for this search at every step.
            ObjectWrapper addTarget = state.intervals;
            TaskSlot taskSlot2 = new TaskSlot(newStart, newEnd);
            ((TaskQueue) addTarget.wrapped).add(taskSlot2);
            ObjectWrapper removeTarget = state.intervals;
            TaskSlot taskSlot3 = (TaskSlot) current.value;
            ((TaskQueue) removeTarget.wrapped).remove(taskSlot3);
            current.value = taskSlot2;
            extended++;
            NodeUtils.requireLayoutNode(state).invalidate();
        }
        // On a normal exit the last interval is removed and the layout invalidated, so the list
        // ends without this search's interval.
        ObjectWrapper finalTarget = state.intervals;
        TaskSlot taskSlot4 = (TaskSlot) current.value;
        ((TaskQueue) finalTarget.wrapped).remove(taskSlot4);
        NodeUtils.requireLayoutNode(state).invalidate();
        return result;
    }

    /**
     * Even inputs decode to non-negative values and odd inputs to negative ones, e.g. 3 gives -2
     * and 4 gives 2; the long version below uses the same rule.
     */
    public static int decodeZigZag(int zigzag32) {
        return (-(zigzag32 & 1)) ^ (zigzag32 >>> 1);
    }

    public static long decodeZigZagLong(long zigzag64) {
        return (-(zigzag64 & 1)) ^ (zigzag64 >>> 1);
    }
}
