/*
 * Groups a replay recorder and pipe with a private lock object and a pending-event queue whose
 * backing array starts with sixteen slots; isActive starts false.
 */
package app.core;

public final class ReplayEventQueue {
    public final ReplayRecorder recorder;
    public final io.sentry.android.replay.p replayPipe;
    public final Object lock;
    public final TaskQueue pendingEvents;
    public boolean isActive;

    public ReplayEventQueue(ReplayRecorder recorder, io.sentry.android.replay.p replayPipe) {
        this.recorder = recorder;
        this.replayPipe = replayPipe;
        this.lock = new Object();
        this.pendingEvents = new TaskQueue(new QueuedEvent[16]);
    }
}
