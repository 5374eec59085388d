/*
 * Handles the decline action from an incoming-call notification: it declines the invitation
 * matching the intent's request id through the native view model, clears the pending-call service
 * flag and cancels the notification.
 */
package com.ixnevan.pilot.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;

import core.AppContextProvider;
import androidx.core.app.NotificationManagerCompat;
import core.NotificationUtils;
import app.core.Platform;
import app.core.ViewBinder;

public final class DeclineCallBroadcastReceiver extends BroadcastReceiver {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Integer.MIN_VALUE marks a missing intent or a missing "EXTRA_REQUEST_ID" extra; in that
      // case nothing is declined or cancelled.
      int requestId;
      if (intent != null) {
         requestId = intent.getIntExtra("EXTRA_REQUEST_ID", Integer.MIN_VALUE);
      } else {
         requestId = Integer.MIN_VALUE;
      }

      if (requestId != Integer.MIN_VALUE) {
         Platform.logInfo("DeclineCallBroadcastReceiver", "Declined call from notification");
         IncomingCallViewModelNative viewModel = ViewBinder.getIncomingCallViewModel(requestId);
         IIncomingCallViewModelSWIGJNI.IncomingCallViewModelNative_declineInvitation(viewModel.nativePtr, viewModel);
         Context applicationContext = AppContextProvider.getApplication().getApplicationContext();
         NotificationUtils.setPendingCallService(applicationContext, false);
         Context notificationContext = AppContextProvider.getApplication().getApplicationContext();
         // Cancels the notification posted with no tag and id 20.
         NotificationManagerCompat.from(notificationContext).cancel(null, 20);
      }
   }
}
