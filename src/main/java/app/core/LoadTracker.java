package app.core;

/** Reports the current LoadState, null before any load (TaskDispatcher case 6). */
public interface LoadTracker {
   LoadState getState();
}
