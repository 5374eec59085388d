package app.core;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Tracks the login state setting ("Is_Logged_In") into the keep-alive handle's status while
 * LAN-only mode is off.
 */
public final class LoginStateListener implements Settings.ChangeListener {
   public final KeepAliveHandle handle;

   public LoginStateListener(KeepAliveHandle handle) {
      this.handle = handle;
   }

   @Override
   public void onSettingChanged(String name) {
      this.handle.status = Settings.Companion.getBoolean(name) ? OnlineStatus.Online : OnlineStatus.Offline;
   }
}
