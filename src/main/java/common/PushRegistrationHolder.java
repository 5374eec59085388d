package common;

import android.content.SharedPreferences;

import com.ixnevan.fcm.swig.NotificationType;
import com.ixnevan.fcm.swig.NotificationTypes;
import com.ixnevan.fcm.swig.PushNotificationRegistration;
import com.ixnevan.fcm.swig.PushNotificationRegistrationFactory;

import core.AppContextProvider;
import core.PreferencesHelper;

/**
 * The push registration shared by the registration jobs (for wake-up calls), and the last token
 * that was registered.
 */
public final class PushRegistrationHolder {
   public static final PushRegistrationHolder INSTANCE = new PushRegistrationHolder();
   private static final String KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN";
   /** The push types the app registers for with the core; PilotApplication handles each of them. */
   public static final NotificationType[] TYPES = {NotificationType.WakeUpCall};
   private PushNotificationRegistration registration;

   private PushRegistrationHolder() {
   }

   public synchronized PushNotificationRegistration getRegistration() {
      if (this.registration == null) {
         NotificationTypes types = new NotificationTypes(TYPES);
         this.registration = PushNotificationRegistrationFactory.CreatePushNotificationRegistration(types);
      }
      return this.registration;
   }

   /** True, and the token is stored, when it differs from the last registered token. */
   public synchronized boolean isNewToken(String token) {
      SharedPreferences preferences = PreferencesHelper.getPreferences(AppContextProvider.getApplication());
      if (token.equals(preferences.getString(KEY_PUSH_TOKEN, null))) {
         return false;
      }
      preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
      return true;
   }

   /** Drops the holder's reference; a job still holding the registration keeps it alive. */
   public synchronized void release() {
      this.registration = null;
   }
}
