package core;

/** Holds the last keep-alive state; read under its own lock. */
public final class KeepAliveTracker {
   public KeepAliveState state = KeepAliveState.Undefined;
}
