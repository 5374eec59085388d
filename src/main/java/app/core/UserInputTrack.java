/*
 * A TrackBase that routes touch input through its camera session's dispatcher. It reacts to time
 * changes and right-side updates by launching coroutines in the track's scope. sessionBase must be
 * set before dispatchInput runs, and launches happen only while the base class's running flag is
 * set.
 */
package app.core;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

public final class UserInputTrack extends TrackBase {
    public boolean ready;
    public ComposableFunction leftState;
    public ComposableFunction rightState;
    public CameraSessionBase sessionBase;
    public boolean active;
    public ScopeFactory scopeFactory;

    public UserInputTrack(Function1 block, boolean enabled, TrackConfig config, ScopeFactory scopeFactory) {
        super(block, enabled, config, scopeFactory);
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final Object dispatchInput(TouchState touchState, TouchState touchState2) {
        CameraSessionBase sessionBase = this.sessionBase;
        InputHandler inputHandler = new InputHandler(sessionBase, new CoroutineTask(touchState, this, null, 17), null);
        Object result = ((InputDispatcher)sessionBase.dispatcher).dispatch(TrackKind.UserInput, inputHandler, touchState2);
        Object obj = SuspendState.COROUTINE_SUSPENDED;
        if (result != obj) {
            result = Unit.INSTANCE;
        }
        return result == obj ? obj : Unit.INSTANCE;
    }

    @Override
    public final void onTimeChanged(long timeStampStart) {
        // Nothing is launched when the track is not running or when leftState already equals
        // TrackState.LEFT. UNDISPATCHED runs the coroutine on the calling thread up to its first
        // suspension.
        if (this.running && !Intrinsics.areEqual(this.leftState, TrackState.LEFT)) {
            TaskScope coroutineScope = this.getScope();
            LeftTrackCoroutine coroutine = new LeftTrackCoroutine(this, timeStampStart, null);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, coroutine);
        }
    }

    @Override
    public final void onRightUpdate(Update update) {
        // Uses the same guard, with rightState against TrackState.RIGHT, and launches a
        // CoroutineTask carrying the update.
        if (this.running && !Intrinsics.areEqual(this.rightState, TrackState.RIGHT)) {
            TaskScope coroutineScope = this.getScope();
            CoroutineTask coroutine = new CoroutineTask(this, update, null, 18);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, coroutine);
        }
    }
}
