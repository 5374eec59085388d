package core;

/** The tracker that io.sentry.l7's mode 5 holds as its state; callers use no members of it. */
public final class TaskTracker {
}
