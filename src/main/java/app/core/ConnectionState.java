package app.core;

/** Network connectivity as the connectivity receiver reports it to the keep-alive controller. */
public enum ConnectionState {
    Connected,
    Disconnected
}
