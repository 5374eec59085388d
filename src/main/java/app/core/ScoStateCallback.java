package app.core;

/** Told when the Bluetooth headset audio route has stopped. */
public interface ScoStateCallback {
    void onScoStopped();
}
