/*
 * Holds all the arguments for one ViewStateComposables.render call so it can be run again during
 * recomposition. Each invoke(composer, changed) calls render with the same stored values and the
 * given composer. widthPx, ORed with 1, and heightPx each pass through
 * RecomposeScopeImplKt.updateChangedFlags and become render's last two int arguments.
 */
package app.core;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ViewStateUpdater implements BiCallback {
    /**
     * All fields are final and set once, so every recomposition passes render the same objects.
     * New data must come through the state objects themselves.
     */
    public final LayoutState layoutState;
    public final TextState primaryState;
    public final TextState secondaryState;
    public final InputProvider inputProvider;
    public final PaddingSpec contentPadding;
    public final ScrollSpec scrollState;
    public final DragState dragState;
    public final ComposableBlock colors;
    public final SlotContent onStart;
    public final SlotContent onEnd;
    public final SlotContent onCancel;
    public final SlotContent onChange;
    public final SlotContent onReset;
    public final Function1 onUpdate;
    public final int widthPx;
    public final int heightPx;

    public ViewStateUpdater(
            LayoutState layoutState,
            TextState primaryState,
            TextState secondaryState,
            InputProvider inputProvider,
            PaddingSpec contentPadding,
            ScrollSpec scrollState,
            DragState dragState,
            ComposableBlock colors,
            SlotContent onStart,
            SlotContent onEnd,
            SlotContent onCancel,
            SlotContent onChange,
            SlotContent onReset,
            Function1 onUpdate,
            int widthPx,
            int heightPx) {
        this.layoutState = layoutState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.inputProvider = inputProvider;
        this.contentPadding = contentPadding;
        this.scrollState = scrollState;
        this.dragState = dragState;
        this.colors = colors;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onUpdate = onUpdate;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a UiComposer, and the changed argument is never read.
        final UiComposer uiComposer = (UiComposer) composer;
        // The value is the same on every call, because widthPx is fixed and | 1 always sets its
        // lowest bit.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.widthPx | 1);
        final int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.heightPx);
        ViewStateComposables.render(
                this.layoutState,
                this.primaryState,
                this.secondaryState,
                this.inputProvider,
                this.contentPadding,
                this.scrollState,
                this.dragState,
                this.colors,
                this.onStart,
                this.onEnd,
                this.onCancel,
                this.onChange,
                this.onReset,
                this.onUpdate, uiComposer, updatedFlags, defaultFlags);
        // The Unit return satisfies BiCallback; render's own result, if any, is not passed back.
        return Unit.INSTANCE;
    }
}
