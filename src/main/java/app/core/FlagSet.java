package app.core;

/** Who caused a marker change: a side effect of another change, the local user or a remote one. */
public enum FlagSet {
    SIDE_EFFECT,
    LOCAL_USER,
    REMOTE_USER
}
