/*
 * Runs push-notification registration and deregistration as background work on a JobIntentService.
 * Callers queue an intent through the companion. onHandleWork reads the intent's action and gets
 * the shared registration object from PushRegistrationHolder. It then either asks Firebase
 * Messaging for a token, which handleTokenTask turns into a registration only when the token is
 * new, or deletes the token and destroys the registration. The Firebase tasks finish
 * asynchronously, so their listeners may run after onHandleWork has returned and called release()
 * on the holder.
 */
package com.ixnevan.fcm.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixnevan.fcm.swig.PushNotificationRegistration;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import common.Logger;
import common.PushRegistrationHolder;

public final class RegistrationJobIntentService extends JobIntentService {


  /**
   * Static entry point for queuing work; the DefaultConstructorMarker overload just delegates to
   * the no-argument constructor.
   */
  public static final Companion companion = new Companion(null);

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public Companion() {
    }

    public final void enqueueWork(Context context, Intent object) {
      // JobIntentService requires a single job ID per service class, so every enqueue for this
      // service passes 1000.
      JobIntentService.enqueueWork(context, RegistrationJobIntentService.class, 1000, object);
    }

    public final void enqueueRegistration(Context context) {
      Intent intent = new Intent(context, RegistrationJobIntentService.class);
      // This string must match the one onHandleWork compares against; any other action only logs
      // "Unknown action".
      intent.setAction("com.ixnevan.fcm.services.action.REGISTRATION");
      enqueueWork(context, intent);
    }
  }

  /**
   * Runs when the token task completes. On failure it only logs the exception. On success the
   * result is cast to String, and checkNotNull throws if it is null.
   * CreatePushNotificationRegistration is called only when the holder reports the token as new, so
   * a repeated token registers nothing. The device language code, for example "en", is passed with
   * the token.
   */
  public static final void handleTokenTask(PushNotificationRegistration registration, Task task) {
    if (!task.isSuccessful()) {
      Logger.warning("RegistrationJobIntentService", "Token invalid");
      Logger.error("RegistrationJobIntentService", task.getException());
    }
    else {
      Logger.debug("RegistrationJobIntentService", "Token retrieved");
      Object object = task.getResult();
      PushRegistrationHolder pushRegistrationHolder = PushRegistrationHolder.INSTANCE;
      Intrinsics.checkNotNull(object);
      if (pushRegistrationHolder.isNewToken(((String)object))) {
        registration.CreatePushNotificationRegistration(((String)object), Locale.getDefault().getLanguage());
      }
    }
  }

  /**
   * Runs when the token-deletion task completes and only logs the outcome; the registration has
   * already been destroyed in onHandleWork.
   */
  public static final void handleDeletionTask(Task task) {
    if (task.isSuccessful()) {
      Logger.info("RegistrationJobIntentService", "Firebase Installation deleted");
    }
    else {
      Logger.warning("RegistrationJobIntentService", "onHandleWork: Push notification de-registration failed.");
      Logger.error("RegistrationJobIntentService", task.getException());
    }
  }

  @Override
  public void onHandleWork(Intent intent) {
    String action = intent.getAction();
    if (action != null) {
      PushRegistrationHolder pushRegistrationHolder = PushRegistrationHolder.INSTANCE;
      PushNotificationRegistration registration = pushRegistrationHolder.getRegistration();
      // This early return skips the release() call at the end of the method.
      if (registration == null) {
        Logger.warning("RegistrationJobIntentService", "Could not create PushNotificationRegistration");
        return;
      }
      else {
        if (Intrinsics.areEqual(action, "com.ixnevan.fcm.services.action.REGISTRATION")) {
          // An empty app list means Firebase was never initialized. Calling
          // FirebaseMessaging.getInstance() in that state would fail, and this return also skips
          // release().
          if (FirebaseApp.getApps(getApplicationContext()).isEmpty()) {
            Logger.warning("RegistrationJobIntentService", "FirebaseApp is not initialized.");
            return;
          }
          else {
            // The lambda captures the registration so handleTokenTask can use it once the token
            // arrives.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleTokenTask(registration, task));
          }
        }
        else {
          if (Intrinsics.areEqual(action, "com.ixnevan.fcm.services.action.DELETION")) {
            try {
              // keeps the IOException handler below reachable for the compiler
              if (false) {
                throw (IOException) null;
              }
              if (FirebaseApp.getApps(this.getApplicationContext()).isEmpty()) {
                Logger.warning("RegistrationJobIntentService", "FirebaseApp is not initialized.");
              }
              else {
                // Deletion is only started here; handleDeletionTask reports its result later.
                FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(task -> handleDeletionTask(task));
              }
            }
            catch (IOException e) {
              Logger.warning("RegistrationJobIntentService", "onHandleWork: Push notification de-registration failed.");
            }
            // This runs immediately, without waiting for the deletion task, and also when Firebase
            // was not initialized.
            registration.DestroyPushNotificationRegistration();
            Logger.info("RegistrationJobIntentService", "Push notification unregistered");
          }
          else {
            Logger.warning("RegistrationJobIntentService", "Unknown action");
          }
        }
      }
    }
    else {
      Logger.warning("RegistrationJobIntentService", "No action");
    }
    // Reached after a missing action, an unknown action or either Firebase request path, but not
    // after the early returns above.
    PushRegistrationHolder.INSTANCE.release();
  }
}
