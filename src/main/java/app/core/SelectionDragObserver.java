/*
 * Turns drag gestures on one selection handle into TextFieldState updates. onStart records which
 * handle is dragged and anchors the drag at that handle's position, converted through the current
 * text layout. onDrag adds each delta to that anchor and recomputes the selection, and onStop and
 * onUp clear the handle and drag position. onStart has to run before onDrag, since it sets
 * dragStartOffset and resets dragDelta.
 */
package app.core;

/* Drag observer for a selection handle. */
public final class SelectionDragObserver implements DragObserver {
    public final TextFieldState state;
    public final boolean isStartHandle;

    public SelectionDragObserver(TextFieldState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onStart() {
        SelectionHandle selectionHandle;
        if (this.isStartHandle) {
            selectionHandle = SelectionHandle.SelectionStart;
        } else {
            selectionHandle = SelectionHandle.SelectionEnd;
        }
        this.state.handleState.setValue(selectionHandle);
        long offset = TextRangeUtils.handlePosition(this.state.selectionOffset(this.isStartHandle));
        SessionState currentSession = this.state.session;
        // Without a session or a current layout, only handleState changes, and the drag anchor
        // keeps its earlier values.
        if (currentSession != null) {
            TextLayoutResult2 currentLayout = currentSession.getCurrentLayout();
            if (currentLayout != null) {
                TextFieldState locals = this.state;
                long dragStartOffset = currentLayout.convertOffset(offset);
                locals.dragStartOffset = dragStartOffset;
                locals.dragPosition.setValue(new Duration(dragStartOffset));
                locals.dragDelta = 0L;
                locals.dragIndex = -1;
                SessionState session = locals.session;
                if (session != null) {
                    session.selectionVisible.setValue(Boolean.TRUE);
                }
                locals.refreshSelection(false);
            }
        }
    }

    @Override
    public final void onDown(long downPosition, SqliteTransportStore calledAfterGesturesDetected) {
    }

    @Override
    public final void onDrag(long dragAmount) {
        state.dragDelta = Duration.plus(state.dragDelta, dragAmount);
        // The position is recomputed from the anchor plus the accumulated delta rather than moved
        // step by step from the previous position.
        long endPosition = Duration.plus(state.dragStartOffset, state.dragDelta);
        state.dragPosition.setValue(new Duration(endPosition));
        TextFieldState.updateSelection(
            state,
            state.selectionBounds(),
            state.dragOffset().value,
            false,
            isStartHandle,
            Defaults2.selectionAdjustment,
            true
        );
        // refreshSelection gets false while dragging and true once the drag ends through onStop or
        // onUp.
        state.refreshSelection(false);
    }

    @Override
    public final void onStop() {
        state.handleState.setValue(null);
        state.dragPosition.setValue(null);
        state.refreshSelection(true);
    }

    /**
     * Like onDown, onCancel leaves the state untouched, so handleState and dragPosition stay set.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onUp() {
        state.handleState.setValue(null);
        state.dragPosition.setValue(null);
        state.refreshSelection(true);
    }
}
