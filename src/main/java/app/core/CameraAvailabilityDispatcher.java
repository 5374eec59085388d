/*
 * Relays camera availability events from CameraManager to a wrapped callback, running each one on
 * the given executor. Every event method checks closed while holding the shared lock. While closed
 * is false it queues one runnable; once closed is set, later events are dropped before they reach
 * the executor.
 */
package app.core;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class CameraAvailabilityDispatcher extends CameraManager.AvailabilityCallback {
    public final CameraManager.AvailabilityCallback callback;
    public final Executor executor;
    public final Object lock = new Object();
    /**
     * Read only inside synchronized(lock), so setting it under the same lock stops every dispatch
     * that follows.
     */
    public boolean closed = false;

    public CameraAvailabilityDispatcher(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        this.executor = executor;
        this.callback = availabilityCallback;
    }

    @Override
    public final void onCameraAccessPrioritiesChanged() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.executor.execute(new io.sentry.o4(25, this));
            }
        }
    }

    @Override
    public final void onCameraAvailable(String str) {
        synchronized (this.lock) {
            if (!this.closed) {
                // Mode 0 here and mode 1 in onCameraUnavailable let one runnable class carry both
                // events along with the camera id.
                this.executor.execute(new CameraCallbackRunnable(this, str, 0));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String str) {
        synchronized (this.lock) {
            if (!this.closed) {
                this.executor.execute(new CameraCallbackRunnable(this, str, 1));
            }
        }
    }
}
