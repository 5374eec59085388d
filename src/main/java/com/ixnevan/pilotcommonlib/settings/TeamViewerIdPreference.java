/*
 * Shows the registered client id as this preference's summary and keeps it current while the
 * preference is attached. onAttached registers idChangeListener with Settings for the
 * machine-scoped registered-client-id key, then sets the summary from the current client id.
 * onDetached unregisters that same listener instance, so registration and removal pair up through
 * the one final field. Changes arrive through onValueChanged and are posted to UiDispatcher.MAIN
 * before the summary is set. A click runs detachCallback, if one was set.
 */
package com.ixnevan.pilotcommonlib.settings;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.teamviewerlib.settings.Settings;

import shared.IdFormatter;
import o.IPreferenceChangedCallback;
import app.core.PreferenceKeys;
import app.core.UiDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeamViewerIdPreference extends Preference
{
  /**
   * Action run on click; while it is null, onClick does nothing.
   */
  public Function0<Unit> detachCallback;
  /**
   * Created once per preference, so onDetached can unregister the exact instance that onAttached
   * registered.
   */
  public final TeamViewerIdPreference.IdChangeListener idChangeListener = new TeamViewerIdPreference.IdChangeListener();

  public TeamViewerIdPreference(Context context) {
    super(context);
  }

  @TargetApi(21)
  public TeamViewerIdPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Static bridge used by the listener's posted task; the int id is widened to long for
   * setSummaryForId.
   */
  public static final void updateSummary(TeamViewerIdPreference preference, int id) {
    preference.setSummaryForId(id);
  }

  /**
   * The summary text is whatever IdFormatter makes of the id.
   */
  public final void setSummaryForId(long id) {
    this.setSummary(IdFormatter.format(id));
  }

  // Listens for client id changes and refreshes the summary on the main thread
  public final class IdChangeListener implements IPreferenceChangedCallback
  {
    private final void postSummaryUpdate(TeamViewerIdPreference preference, int id) {
      TeamViewerIdPreference.updateSummary(preference, id);
    }

    /**
     * The key is ignored and only the new value is used; the update is posted instead of run
     * inline, whatever thread Settings calls from.
     */
    @Override
    public void onValueChanged(int key, int value) {
      // The outer preference is captured for the posted lambda.
      TeamViewerIdPreference preference = TeamViewerIdPreference.this;
      UiDispatcher.MAIN.post(() -> postSummaryUpdate(preference, value));
    }
  }

  public final void setDetachCallback(Function0<Unit> callback) {
    this.detachCallback = callback;
  }

  @Override
  public void onAttached() {
    super.onAttached();
    // Registering before reading the current id means a change that lands between the two is still
    // delivered through the listener.
    Settings settings = Settings.getInstance();
    settings.registerListener(this.idChangeListener, Settings.Scope.MACHINE, PreferenceKeys.P_REGISTERED_CLIENT_ID);
    this.setSummaryForId(settings.getClientId());
  }

  @Override
  protected void onClick() {
    // Copied to a local so the null check and invoke use the same reference.
    Function0<Unit> callback = this.detachCallback;
    if (callback != null) {
      callback.invoke();
    }

  }

  @Override
  public void onDetached() {
    // Unregisters the same instance registered in onAttached, so Settings stops sending updates to
    // a detached preference.
    super.onDetached();
    Settings.getInstance().unregisterListener(this.idChangeListener);
  }
}
