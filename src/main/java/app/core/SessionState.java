/*
 * Holds the state of one interactive session, mostly as Compose snapshot cells, so composables
 * that read a cell recompose when it changes. Plain fields such as ready, startTime and
 * activeSession are not observed by snapshot readers. The constructor wires the edit state, a
 * pointer tracker on the dispatcher and three SessionAction handlers that each keep a reference
 * back to this object. Getters unwrap cells with casts, and the offset setters wrap a packed long
 * range in a TextSpan before storing it.
 */
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public final class SessionState {
    public final ScopeUpdateScope composerScope;
    public final SessionDispatcher dispatcher;
    public SessionHost sessionHost;
    public final EditState editState;
    /**
     * structuralEqualityPolicy treats a write equal by equals() to the current value as no change,
     * so writing false while enabled is already false notifies no reader.
     */
    public final StateCell enabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell progress = SnapshotStateKt.mutableStateOf(new Dimension(0), SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell textLayoutResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell mode = SnapshotStateKt.mutableStateOf(HandleMode.None, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell paused = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell muted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell locked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final StateCell visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Plain field, not a state cell, so changing it triggers no recomposition.
     */
    public boolean ready = true;
    public final StateCell controlsVisible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    public final PointerTracker pointerTracker;
    public SessionHandle activeSession;
    public final StateCell tapActive;
    public final StateCell wasFocused;
    public StateListener listener;
    public Function1 onFocusChanged;
    public SessionTimeline timeline;
    public final SessionAction tapHandler;
    public final SessionAction panHandler;
    public final SessionAction zoomHandler;
    public final RouteArguments routeArguments;
    public long startTime;
    public final StateCell startOffset;
    public final StateCell endOffset;

    public SessionState(SessionHost sessionHost, ScopeUpdateScope composerScope, SessionDispatcher dispatcher) {
        this.sessionHost = sessionHost;
        this.composerScope = composerScope;
        this.dispatcher = dispatcher;
        // bounds is created before the buffer because the buffer is built from bounds.range; both
        // share the same empty listener.
        EditState editState = new EditState(11, false);
        StateListener listener = ListenerDefaults.EMPTY;
        long zero = TextSpan.ZERO;
        SelectionBounds bounds = new SelectionBounds(listener, zero, null);
        editState.bounds = bounds;
        editState.buffer = new EditBuffer(listener, bounds.range);
        this.editState = editState;
        // The tracker receives the same dispatcher stored above.
        this.pointerTracker = new PointerTracker(dispatcher);
        this.tapActive = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.wasFocused = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.onFocusChanged = new CallbackSwitch(18);
        // The three handlers share this object and differ only by the kind number passed with it.
        this.tapHandler = new SessionAction(this, 2);
        this.panHandler = new SessionAction(this, 3);
        this.zoomHandler = new SessionAction(this, 4);
        this.routeArguments = RouteArgumentsFactory.create();
        // Starts unset; a real start time has to be stored before it means anything.
        this.startTime = Defaults.UNSET;
        // Both offset cells start at the zero range, matching the range used for the edit bounds.
        this.startOffset = SnapshotStateKt.mutableStateOf(new TextSpan(zero), SnapshotStateKt.structuralEqualityPolicy());
        this.endOffset = SnapshotStateKt.mutableStateOf(new TextSpan(zero), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleMode getMode() {
        return (HandleMode) this.mode.getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) this.enabled.getValue();
    }

    public final SessionHandle getActiveSession() {
        // A stored handle that is no longer active is reported as null, the same as when none was
        // set.
        SessionHandle session = this.activeSession;
        if (session != null && session.isActive()) {
            return session;
        }
        return null;
    }

    public final TextLayoutResult2 getCurrentLayout() {
        // Cast of the cell value; it is null until a layout result is stored.
        return (TextLayoutResult2) this.textLayoutResult.getValue();
    }

    public final void setEndOffset(long range) {
        // The long is a packed range and is wrapped in a new TextSpan before it is stored in the
        // cell.
        this.endOffset.setValue(new TextSpan(range));
    }

    public final void setStartOffset(long range) {
        this.startOffset.setValue(new TextSpan(range));
    }
}
