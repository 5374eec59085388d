/*
 * A work constraint controller for specs that require a METERED network. A gc3 state counts as
 * constrained when its a or c flag is false or its e flag is true, and jobType reports 7.
 */
package app.core;

import app.core.gc3;
import app.core.lc3;

/** Constraint controller for work that requires a metered network. */
public final class MeteredNetworkController extends NetworkController {

  static {
    LogTags.withPrefix("NetworkMeteredCtrlr");
  }

  public MeteredNetworkController(StateTracker tracker) {
    super(tracker);
    tracker.getClass();
  }

  @Override
  public int getJobType() {
    return this.jobType;
  }

  @Override
  public boolean hasConstraint(JobSpec spec) {
    return spec.constraints.networkType == lc3.METERED;
  }

  @Override
  public boolean isConstrained(Object obj) {
    gc3 state = (gc3) obj;
    state.getClass();
    return !state.a || !state.c || state.e;
  }

  public final int jobType = 7;
}
