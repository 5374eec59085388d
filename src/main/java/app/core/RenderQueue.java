package app.core;

import java.util.ArrayList;

/**
 * Work handed to a scene renderer's GL thread: post queues a task from any thread; run, called by the
 * render loop, runs the queued tasks in order and then the given one.
 */
public final class RenderQueue {
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public final void post(Runnable task) {
        synchronized (pending) {
            pending.add(task);
        }
    }

    public final void run(Runnable task) {
        ArrayList<Runnable> queued;
        synchronized (pending) {
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : queued) {
            r.run();
        }
        if (task != null) {
            task.run();
        }
    }
}
