package app.core;

import java.util.ArrayList;

/** The push-message handlers; the messaging service offers each message to all of them. */
public final class NotificationHandlerRegistry {
   public static final ArrayList<NotificationHandler> handlers = new ArrayList<>();

   private NotificationHandlerRegistry() {
   }
}
