package app.core;

import java.util.List;

/** The points of a finished AR stroke after one refinement step, and whether that step moved them. */
public final class ResultSet {
    public final List points;
    public final boolean adjusted;

    public ResultSet(List points, boolean adjusted) {
        this.points = points;
        this.adjusted = adjusted;
    }
}
