/*
 * Constraint controller for work that needs a network which is not roaming. It applies only to
 * work specs whose required network type is NOT_ROAMING, and it reports stop reason 7.
 */
package app.core;

public final class NetworkNotRoamingController extends ConstraintCheck {
    public final int stopReason;

    static {
        LogTags.tag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(StateTracker tracker) {
        super(tracker);
        tracker.getClass();
        this.stopReason = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    public final int getStopReason() {
        return this.stopReason;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkStatus state = (NetworkStatus) value;
        state.getClass();
        // The work counts as constrained unless the network is connected, not roaming and not
        // blocked; for example, connected but roaming gives true.
        return !state.isConnected || !state.isNotRoaming || state.isBlocked;
    }
}
