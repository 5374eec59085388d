/*
 * Carries a listener and an id to the main thread, where run sets the id as the summary of the
 * listener's preference.
 */
package com.ixnevan.pilot.common.settings;

public final class IdUpdateRunnable implements Runnable {
  public final IdChangeListener listener;
  public final int id;

  public IdUpdateRunnable(IdChangeListener idChangeListener, int id) {
    this.listener = idChangeListener;
    this.id = id;
  }

  @Override
  public final void run() {
    TeamViewerIdPreference.applyIdSummary(this.listener.preference, this.id);
  }
}
