package com.ixnevan.pilot.common.settings;

import app.core.UiDispatcher;
import shared.SettingsChangeListener;

/**
 * Settings listener owned by exactly one preference. Only the new value is used.
 */
public final class IdChangeListener implements SettingsChangeListener {
  public final TeamViewerIdPreference preference;

  public IdChangeListener(TeamViewerIdPreference teamViewerIdPreference) {
    this.preference = teamViewerIdPreference;
  }

  @Override
  public void onChanged(int last, int current) {
    // The summary has to be updated on the main thread
    UiDispatcher.MAIN.post(new IdUpdateRunnable(this, current));
  }
}
