package app.core;

/** Delivery priority of a push message, mapped from RemoteMessage's priority. */
public enum MessagePriority {
   PRIORITY_UNKNOWN,
   PRIORITY_HIGH,
   PRIORITY_NORMAL
}
