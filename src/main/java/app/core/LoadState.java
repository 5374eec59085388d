package app.core;

/** A loading state that LoadTracker reports; LoadStateIdle is the state with nothing loading. */
public interface LoadState {
}
