package core;

/** The store that io.sentry.l7's mode 5 holds as its config; callers use no members of it. */
public final class ResultStore {
}
