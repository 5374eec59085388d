/*
 * Holds two composable lambda constants built from ComposableLambdaGroup kinds 26 and 27, plus
 * three static helpers. a walks a layout node's modifier chain and returns a vg4 built from the
 * first tg4 found, the merging flag, the node and its configuration. b and c route EdgeEffect
 * calls to ha1 on API 31 and later and fall back otherwise.
 */
package o;

import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.ui.semantics.SemanticsConfiguration;

import app.core.ComposableLambdaGroup;

public abstract class cj6 {
    public static final vj0 a;
    public static final vj0 b;

    static {
        ComposableLambdaGroup firstGroup = new ComposableLambdaGroup(26);
        a = new vj0(-986564051, firstGroup, false);
        ComposableLambdaGroup secondGroup = new ComposableLambdaGroup(27);
        b = new vj0(-1529593642, secondGroup, false);
    }

    // Searches the layout node's modifier chain for the first semantics node.
    public static final vg4 a(ag2 layoutNode, boolean merging) {
        v33 node = layoutNode.x0.f;
        // U is checked before and during the walk. Once a node's U lacks bit 8, the walk ends
        // without looking further.
        int aggregate = node.U & 8;
        v33 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.W) {
                if ((node.T & 8) != 0) {
                    v33 current = node;
                    g73 stack = null;
                    while (current != null) {
                        if (current instanceof tg4) {
                            found = current;
                            break search;
                        }
                        // For a v01 with bit 8 in T, its g0 delegates are scanned. A single match
                        // replaces current. Two or more are pushed onto the stack (initial
                        // capacity 16) along with current, and current then comes from
                        // rh6.b(stack). With delegates A, B and C all matching, A, B and C end up
                        // on the stack.
                        if ((current.T & 8) != 0 && current instanceof v01) {
                            v33 child = ((v01) current).g0;
                            int count = 0;
                            for (; child != null; child = child.W) {
                                if ((child.T & 8) != 0) {
                                    if (++count == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new g73(new v33[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(child);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = rh6.b(stack);
                    }
                }
                if ((node.U & 8) == 0) {
                    break;
                }
            }
        }
        // If no tg4 was found, found is null and getClass throws NullPointerException.
        found.getClass();
        v33 outer = ((v33) (tg4) found).R;
        SemanticsConfiguration configuration = layoutNode.H();
        // A null configuration from H() is replaced by a new, empty SemanticsConfiguration.
        SemanticsConfiguration resolvedConfiguration = configuration == null ? new SemanticsConfiguration() : configuration;
        return new vg4(outer, merging, layoutNode, resolvedConfiguration);
    }

    public static float b(EdgeEffect effect) {
        // On API 31 and later the value comes from ha1.b. Earlier versions always report 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return ha1.b(effect);
        }
        return 0.0F;
    }

    public static float c(EdgeEffect effect, float delta, float offset) {
        // Before API 31, ga1.a is called and delta is returned as given.
        if (Build.VERSION.SDK_INT >= 31) {
            return ha1.c(effect, delta, offset);
        }
        ga1.a(effect, delta, offset);
        return delta;
    }
}
