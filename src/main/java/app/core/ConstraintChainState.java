/*
 * Mutable record for one chain of layout widgets. The anchor widget, the position and the
 * orientation are fixed at construction. The member list, count, index, boundary widgets, flags
 * and weight stay public and writable for callers, and weight starts at 0.
 */
package app.core;

import java.util.ArrayList;

public final class ConstraintChainState {
    public final LayoutWidget anchor;
    public final int position;
    public final boolean vertical;
    public boolean fixedFlag;
    public boolean lastFlag;
    public boolean firstFlag;
    public ArrayList chain;
    public int count;
    public int index;
    public boolean optimizedFlag;
    public LayoutWidget start;
    public LayoutWidget end;
    public LayoutWidget top;
    public LayoutWidget bottom;
    public LayoutWidget right;
    public LayoutWidget left;
    public float weight = 0.0f;

    public ConstraintChainState(LayoutWidget anchor, int position, boolean vertical) {
        this.anchor = anchor;
        this.position = position;
        this.vertical = vertical;
    }
}
