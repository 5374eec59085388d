/*
 * Holds Compose functions that draw through a DividerDrawLambda remembered in the composer, plus a
 * semantics-tree walk. ColoredBox and ColoredColumn each open a restart group and record which
 * arguments changed. They skip the body when nothing did, or else resolve defaults, reuse or
 * rebuild the draw lambda, and pass it to DrawingCanvas.draw. They then register a restart lambda
 * holding their arguments. collectScrollableNodes walks a semantics tree and reports each enabled,
 * non-virtual node with a non-empty window area that can scroll vertically.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeComponents {
    /**
     * Only the second of the three blocks built below is kept; the first and last are created and
     * not stored.
     */
    public static final ComposableBlock contentLambda;

    static {
        ComposableContentLambda firstContent = new ComposableContentLambda(20);
        new ComposableBlock(-441332641, firstContent, false);
        ComposableContentLambda content = new ComposableContentLambda(21);
        contentLambda = new ComposableBlock(1856143977, content, false);
        ComposableContentLambda lastContent = new ComposableContentLambda(22);
        new ComposableBlock(1065177184, lastContent, false);
    }

    public static final void ColoredBox(ModifierChain modifier, float fontScale, long backgroundColor, ComposeContext composer, int changed, int defaultMask) {
        // This group key pairs with endRestartGroup at the end of the method, and both must run on
        // every path.
        composer.startRestartGroup(75144485);
        // dirty bits record which arguments changed since the last composition
        int modifierDefaulted = defaultMask & 1;
        int dirty;
        ModifierChain modifier2;
        if (modifierDefaulted != 0) {
            // An omitted modifier sets both bits of 6; in the skip test 6 masks to 2, so it counts
            // as unchanged.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (composer.changedObject(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int scaleDefaulted = defaultMask & 2;
        if (scaleDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontScale) ? 32 : 16;
        }
        // The color uses bits 0x380, where 256 means changed and 128 unchanged; a defaulted color
        // (mask bit 4) gets 128 without a comparison.
        int flags = dirty | ((defaultMask & 4) == 0 && composer.changed(backgroundColor) ? 256 : 128);
        int changedFlag = 1;
        // Mask 0x93 tests the unchanged patterns 2, 16 and 128 plus bit 1. With changed 0, no
        // default and nothing changed, flags is 146 and the test passes false, so the body may be
        // skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            // Defaults already applied and still valid are not recomputed; clearing the color bits
            // makes the color be compared again below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    flags &= ~0x380;
                }
            } else {
                if (modifierDefaulted != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (scaleDefaulted != 0) {
                    fontScale = DividerMetrics.thickness;
                }
                // The default color comes from the theme through the composer, so its change state
                // is unknown and its bits are cleared.
                if ((defaultMask & 4) != 0) {
                    float thickness = DividerMetrics.thickness;
                    backgroundColor = ChatTheme.resolveColor(DividerStyle.colorKey, composer);
                    flags &= ~0x380;
                }
            }
            composer.endDefaults();
            ModifierChain sized = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.c(modifier2, 1.0F), fontScale);
            // The scale invalidates only when its bits equal 32 (changed). For color, 256 gives 1
            // and 128 gives 0. Cleared bits give 0 ^ 0x180 = 384, so the composer compares the
            // color.
            int invalid = ((flags & 0x70) == 32 ? 1 : 0)
                    | (((flags & 0x380 ^ 0x180) <= 256 || !composer.changed(backgroundColor)) && (flags & 0x180) != 256 ? 0 : changedFlag);
            Object drawBlock = composer.rememberedValue();
            // The draw lambda is rebuilt only when an input changed or nothing is remembered yet;
            // otherwise the cached one is reused.
            if (invalid != 0 || drawBlock == ComposerSentinels.EMPTY) {
                drawBlock = new DividerDrawLambda(fontScale, 0, backgroundColor);
                composer.updateRememberedValue(drawBlock);
            }
            DrawingCanvas.draw(0, (Function1) drawBlock, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // The restart lambda gets the resolved modifier and scale along with the original
            // changed and defaultMask, so a restart resolves defaults again.
            s.block = new BoxRestartLambda(modifier2, fontScale, backgroundColor, changed, defaultMask);
        }
    }

    /**
     * There is no default mask. The scale bits are always set to 0x30 and the modifier's bits come
     * only from the caller. Whenever defaults are computed, fontScale becomes
     * DividerMetrics.thickness.
     */
    public static final void ColoredColumn(ModifierChain modifier, float fontScale, long backgroundColor, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1534852205);
        int flags = changed | 0x30 | (composer.changed(backgroundColor) ? 256 : 128);
        int changedFlag = 1;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                fontScale = DividerMetrics.thickness;
            }
            composer.endDefaults();
            ModifierChain sized = androidx.compose.foundation.layout.b.q(modifier.then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), fontScale);
            // Only the color can invalidate here, using the same bit test as ColoredBox; mode 1
            // below tells this draw lambda apart from ColoredBox's mode 0.
            int invalid = ((flags & 0x380 ^ 0x180) <= 256 || !composer.changed(backgroundColor)) && (flags & 0x180) != 256 ? 0 : changedFlag;
            Object drawBlock = composer.rememberedValue();
            if (invalid != 0 || drawBlock == ComposerSentinels.EMPTY) {
                drawBlock = new DividerDrawLambda(fontScale, 1, backgroundColor);
                composer.updateRememberedValue(drawBlock);
            }
            DrawingCanvas.draw(0, (Function1) drawBlock, composer, sized);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ColumnRestartLambda(modifier, fontScale, backgroundColor, changed);
        }
    }

    /**
     * This is a depth-first walk over an explicit stack that starts with room for 16 nodes, taking
     * nodes from the end. A scrollable node is reported with depth + 1, and its subtree is
     * searched by recursion with that depth. Any other visible node has its children pushed. A
     * virtual or disabled node, or one with empty bounds, is dropped together with its subtree.
     * Example: a scroller inside a scroller, starting at depth 0, is reported at 1 and then at 2.
     */
    public static final void collectScrollableNodes(SemanticsTreeNode $this$collectScrollableNodes, int depth, NodeVisitor onEach) {
        TaskQueue taskQueue = new TaskQueue(new SemanticsTreeNode[16]);
        List children = $this$collectScrollableNodes.getChildren(false, false);
        while (true) {
            // The pending children are pushed at the end, so they are taken before older entries,
            // which keeps the walk depth first.
            taskQueue.addAll(taskQueue.size, children);
            while (true) {
                int lastIndex = taskQueue.size;
                // An empty stack ends the whole walk.
                if (lastIndex == 0) {
                    return;
                }
                lastIndex--;
                SemanticsTreeNode node = (SemanticsTreeNode) taskQueue.removeAt(lastIndex);
                boolean isVirtualNode = SemanticsNodeChecks.isVirtual(node);
                SemanticsConfiguration config = node.config;
                PropertyMap properties = config.R;
                if (!isVirtualNode && !properties.containsKey(SemanticsKeys.disabled)) {
                    NodeCoordinator coordinator = node.getCoordinator();
                    if (coordinator == null) {
                        // Any node that passes the virtual and disabled checks must have a
                        // coordinator; without one this throws IllegalStateException.
                        throw ErrorFactory.illegalState("Expected semantics node to have a coordinator.");
                    }
                    PixelBounds bounds = RectRounding.round(LayoutBounds.boundsInWindow(coordinator, true));
                    // only nodes with a non-empty area are considered
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        ActionKey actionKey = SemanticsActionKeys.scrollByOffset;
                        Object value = config.R.get(actionKey);
                        Object rangeValue = null;
                        if (value == null) {
                            value = null;
                        }
                        ScrollAction action = (ScrollAction) value;
                        Object found = properties.get(SemanticsKeys.verticalScrollRange);
                        if (found != null) {
                            rangeValue = found;
                        }
                        ScrollRange scroll = (ScrollRange) rangeValue;
                        // A node must have both the scroll-by-offset action and a vertical range
                        // whose maximum, read now, is above zero.
                        if (action != null && scroll != null && ((Number) scroll.maxValue.invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            onEach.invoke(new ScrollCandidate(node, childDepth, bounds, coordinator));
                            collectScrollableNodes(node, childDepth, onEach);
                            // Continuing here skips pushing this node's children, because the
                            // recursive call has already visited them.
                            continue;
                        }
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }
}
