/*
 * Passes a timestamp to the gesture target behind host. Under a private lock it stores the
 * timestamp in S and then calls i with it, so two setTimestamp calls never interleave.
 */
package app.core;

public final class ReplayGestureSync {
    public final Object lock;
    public final FrameSource host;
    public final Runnable4 sink;

    public ReplayGestureSync(final FrameSource host, final Runnable4 sink) {
        this.host = host;
        this.sink = sink;
        this.lock = new Object();
    }

    public final void setTimestamp(final long timestamp) {
        synchronized (this.lock) {
            final io.sentry.android.replay.gestures.c gestureTarget = (io.sentry.android.replay.gestures.c) this.host.target;
            gestureTarget.S = timestamp;
            gestureTarget.i(timestamp);
        }
    }
}
