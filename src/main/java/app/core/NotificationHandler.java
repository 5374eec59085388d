package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Handles push messages of one notification type: the callback gets the sender's id and the
 * session code from the message data (either may be null).
 */
public final class NotificationHandler {
   public final String type;
   public final Function2<String, String, ?> callback;

   public NotificationHandler(String type, Function2<String, String, ?> callback) {
      this.type = type;
      this.callback = callback;
   }
}
