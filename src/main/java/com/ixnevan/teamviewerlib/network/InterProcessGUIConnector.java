package com.ixnevan.teamviewerlib.network;

import android.util.Log;

/**
 * The connector between the native core and this process's GUI. NativeNetwork initializes it once,
 * after Settings and before its own native setup; it only records that it was.
 */
public final class InterProcessGUIConnector {
    public static final InterProcessGUIConnector instance = new InterProcessGUIConnector();

    public boolean initialized;

    public synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            Log.i("InterProcessGUIConnector", "initialized");
        }
    }
}
