package core;

/** The owner that io.sentry.l7's mode 5 holds as its source; callers use no members of it. */
public final class StateOwner {
}
