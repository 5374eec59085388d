package shared;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/** The device's own ID as the UI shows it. */
public final class IdFormatter {
    private IdFormatter() {
    }

    /** The ID in groups of three digits (DyngateID.toFormattedId). */
    public static String format(long id) {
        return DyngateID.FromLong(id).toFormattedId();
    }
}
