package common;

import app.core.BooleanPreference;
import app.core.SettingsStore;

/**
 * The app-wide state that the older screens set and read, kept where the main version keeps it
 * (the settings store that PilotApplication opens).
 */
public final class AppState {
   private static final AppState INSTANCE = new AppState();

   private AppState() {
   }

   public static AppState getInstance() {
      return INSTANCE;
   }

   /**
    * Set when the camera permission was refused; the launcher tells of it on its next resume while
    * the permission is still missing (the main version's showCameraPermissionSnackbar, which its own
    * QR scanner sets the same way).
    */
   public BooleanPreference cameraPermissionDenied() {
      return SettingsStore.INSTANCE.showCameraPermissionSnackbar;
   }
}
