package core;

import android.content.Intent;
import android.util.Log;

import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.swigcallbacklib.IntSignalCallbackImpl;

/**
 * The native view manager's "open the session window" callback: starts the session window for
 * the given session id in a new task, with its notification data and AR support.
 */
public final class AppViewManagerCallback extends IntSignalCallbackImpl {
   public static final int SESSION_NOTIFICATION_REQUEST_CODE = 37;
   public static final int SESSION_NOTIFICATION_ID = 1;
   public static final String SESSION_WINDOW = "com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose";
   public static final String SESSION_NOTIFICATION_CHANNEL_ID = "TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL";
   public final PilotApplication application;

   public AppViewManagerCallback(PilotApplication application) {
      this.application = application;
   }

   @Override
   public void OnCallback(int sessionId) {
      Log.i("AppViewManagerCallback", "open session window for session " + sessionId);
      ArCoreSupportedProvider arCore = this.application.arCoreSupportedProvider;
      // The window is named as the manifest declares it, so this callback (and PilotApplication,
      // which registers it) builds while the window's own classes are still left out.
      Intent intent = new Intent().setClassName(this.application, SESSION_WINDOW);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("sessionId", sessionId);
      intent.putExtra("EXTRA_NOTIFICATION_REQUEST_CODE", SESSION_NOTIFICATION_REQUEST_CODE);
      intent.putExtra("EXTRA_NOTIFICATION_CHANNEL_ID", SESSION_NOTIFICATION_CHANNEL_ID);
      intent.putExtra("EXTRA_NOTIFICATION_ID", SESSION_NOTIFICATION_ID);
      intent.putExtra("arsession_supported", arCore != null && arCore.isSupported());
      this.application.startActivity(intent);
   }
}
