/*
 * Receives Firebase Cloud Messaging callbacks and passes each incoming data message to the
 * handlers in NotificationHandlerRegistry.handlers. A handler's callback runs only for a
 * high-priority message whose notificationType entry equals that handler's type. Deleted-message
 * events are only logged. A token refresh launches a CoroutineTask on GlobalScope rather than
 * doing the work inside the callback.
 */
package com.ixnevan.fcm.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import app.core.CoroutineTask;
import app.core.MessagePriority;
import app.core.NotificationHandler;
import app.core.NotificationHandlerRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.core.Platform;

public final class FcmListenerService extends FirebaseMessagingService {
  @Override
  public final void onDeletedMessages() {
    super.onDeletedMessages();
    Platform.logInfo("FcmListenerService", "onDeletedMessages called!");
  }

  @Override
  public final void onMessageReceived(RemoteMessage remoteMessage) {
    // Every registered handler is checked, so two handlers with the same type both fire for one
    // message, and with no handlers nothing happens.
    for (NotificationHandler notificationHandler : (ArrayList<NotificationHandler>) NotificationHandlerRegistry.handlers) {
      MessagePriority messagePriority;
      // 1 and 2 are RemoteMessage.PRIORITY_HIGH and RemoteMessage.PRIORITY_NORMAL
      switch (remoteMessage.getPriority()) {
        case 1:
          messagePriority = MessagePriority.PRIORITY_HIGH;
          break;
        case 2:
          messagePriority = MessagePriority.PRIORITY_NORMAL;
          break;
        default:
          messagePriority = MessagePriority.PRIORITY_UNKNOWN;
          break;
      }

      Map<String, String> data = remoteMessage.getData();
      // Example: data {notificationType=X, senderDyngateId=a, sessionCode=b} at priority 1 fires
      // handlers of type X with (a, b), while the same data at priority 2 fires none. A missing
      // senderDyngateId or sessionCode key is passed as null by Map.get.
      if (data.containsKey("notificationType") && Intrinsics.areEqual(notificationHandler.type, data.get("notificationType")) && messagePriority == MessagePriority.PRIORITY_HIGH) {
        notificationHandler.callback.invoke(data.get("senderDyngateId"), data.get("sessionCode"));
      }
    }
  }

  @Override
  public final void onNewToken(String token) {
    Platform.logInfo("FcmListenerService", "Token refresh required");
    // The coroutine starts at once with an empty context on GlobalScope, so it is not bound to the
    // service's lifetime, and the token argument is not handed to it.
    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(this, null, 19));
  }
}
