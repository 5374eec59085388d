package app.core;

import android.content.Intent;

/** A Bluetooth headset route the session service holds: fed the headset broadcasts, released when the service ends. */
public interface IntentHandler {
    void handleIntent(Intent intent);

    void release();
}
