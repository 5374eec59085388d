/*
 * Shows the formatted client id as a preference summary and runs a callback when tapped. While
 * attached it registers its IdChangeListener for the machine-scoped registered client id key, so
 * changes posted to the main thread rewrite the summary, and onDetached unregisters it. onAttached
 * also writes the current id once, so the summary is filled before any change arrives.
 */
package com.ixnevan.pilot.common.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.ixnevan.teamviewerlib.settings.Settings;

import kotlin.jvm.functions.Function0;
import shared.IdFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.core.PreferenceKeys;
import kotlin.Unit;

public final class TeamViewerIdPreference extends Preference {
  public Function0<Unit> changeCallback;
  /**
   * Created once per preference, so register and unregister both get the same instance.
   */
  public final IdChangeListener idChangeListener = new IdChangeListener(this);

  public TeamViewerIdPreference(Context context) {
    super(context);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attr) {
    super(context, attr);
  }

  public TeamViewerIdPreference(Context context, AttributeSet attr, int defStyleAttr)  {
	  super(context, attr, defStyleAttr);
  }
  public TeamViewerIdPreference(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
    super(context, attr, defStyleAttr, defStyleRes);
  }
  
  public final void setChangeCallback(Function0<Unit> callback) {
    Intrinsics.checkParameterIsNotNull(callback, "callback");
    changeCallback = callback;
  }

  @Override
  public void onAttached() {
    super.onAttached();
    Settings settings = Settings.getInstance();
    settings.registerListener(idChangeListener, Settings.Scope.MACHINE, PreferenceKeys.P_REGISTERED_CLIENT_ID);
    updateIdSummary(settings.getClientId());
  }

  @Override
  protected void onClick() {
    // A tap does nothing until setChangeCallback has been called.
    Function0<Unit> changeCallback = this.changeCallback;
    if (changeCallback != null) {
      changeCallback.invoke();
    }
  }

  @Override
  public void onDetached() {
    super.onDetached();
    Settings.getInstance().unregisterListener(idChangeListener);
  }

  public final void updateIdSummary(long id) {
    setSummary((CharSequence) IdFormatter.format(id));
  }

  /**
   * Static entry used by IdUpdateRunnable; the int id is widened to long for updateIdSummary.
   */
  public static final void applyIdSummary(TeamViewerIdPreference teamViewerIdPreference, int id) {
    teamViewerIdPreference.updateIdSummary(id);
  }
  
}
