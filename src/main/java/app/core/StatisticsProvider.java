package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

/**
 * Holds the native core's statistics handler, through which screens report their statistics
 * events (the feedback page reports whether log files are attached). PilotApplication takes it
 * from the core as it creates the native application; until then it is null.
 */
public final class StatisticsProvider {
    public static IStatisticsHandler handler;

    private StatisticsProvider() {
    }
}
