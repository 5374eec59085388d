package core;

/** State of the native keep-alive connection to the servers. */
public enum KeepAliveState {
   Undefined,
   Offline,
   Connecting,
   Online
}
