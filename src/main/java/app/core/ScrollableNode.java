/*
 * Modifier node that keeps a block, records whether it is focused, and forwards measure and detach
 * calls to a DelegatingNode built around a ScrollCallback. getPackedSize converts padding insets
 * to pixels using the density of the node's layout node.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ScrollableNode extends LayoutNodeBase implements PointerInputModifier, DrawModifier, ItemDescriptor {
    public final DelegatingNode delegate;
    public Function0 block;
    public boolean focused;

    public ScrollableNode(Function0 block) {
        this.block = block;
        ScrollCallback action = new ScrollCallback(7, this);
        PointerEventState defaultState = PointerDefaults.DEFAULT;

        DelegatingNode delegate = new DelegatingNode(null, null, action);
        this.attachDelegate(delegate);
        this.delegate = delegate;
    }

    @Override
    public void onFocusChanged(FocusState state) {
        this.focused = state.isFocused();
    }

    @Override
    public void onDetach() {
        this.delegate.onDetach();
    }

    @Override
    public long getPackedSize() {
        Insets insets = PaddingDefaults.INSETS;
        ComposeDensity density = NodeUtils.requireLayoutNode(this).density;
        int defaultSize = SizeConstants.DEFAULT;
        // Insets are packed in left, top, right, bottom order, and density is read on each call,
        // so the result follows density changes.
        return PackedSizes.pack(density.toPx(insets.left), density.toPx(insets.top), density.toPx(insets.right), density.toPx(insets.bottom));
    }

    @Override
    public void measure(PointerEventState pass, DispatcherKind dispatchRoot, long i) {
        this.delegate.measure(pass, dispatchRoot, i);
    }
}
