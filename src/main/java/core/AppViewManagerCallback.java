package core;

import android.content.Intent;
import android.util.Log;

import com.ixnevan.pilot.application.PilotApplication;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.swigcallbacklib.IntSignalCallbackImpl;

/**
 * The native view manager's "open the session window" callback: starts the session window for
 * the given session id in a new task, with its notification data and AR support.
 */
public final class AppViewManagerCallback extends IntSignalCallbackImpl {
   public static final int SESSION_NOTIFICATION_REQUEST_CODE = 37;
   public static final int SESSION_NOTIFICATION_ID = 1;
   public static final String SESSION_NOTIFICATION_CHANNEL_ID = "TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL";
   public final PilotApplication application;

   public AppViewManagerCallback(PilotApplication application) {
      this.application = application;
   }

   @Override
   public void OnCallback(int sessionId) {
      Log.i("AppViewManagerCallback", "open session window for session " + sessionId);
      ArCoreSupportedProvider arCore = this.application.arCoreSupportedProvider;
      Intent intent = new Intent(this.application, SessionActivityCompose.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("sessionId", sessionId);
      intent.putExtra("EXTRA_NOTIFICATION_REQUEST_CODE", SESSION_NOTIFICATION_REQUEST_CODE);
      intent.putExtra("EXTRA_NOTIFICATION_CHANNEL_ID", SESSION_NOTIFICATION_CHANNEL_ID);
      intent.putExtra("EXTRA_NOTIFICATION_ID", SESSION_NOTIFICATION_ID);
      intent.putExtra("arsession_supported", arCore != null && arCore.isSupported());
      this.application.startActivity(intent);
   }
}
