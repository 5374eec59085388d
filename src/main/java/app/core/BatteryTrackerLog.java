/*
 * Holds TAG, computed once by ep.l from "BatteryChrgTracker".
 */
package app.core;

import app.core.ep;

public abstract class BatteryTrackerLog {
    public static final String TAG = ep.l("BatteryChrgTracker");
}
