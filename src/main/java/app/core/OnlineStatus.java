package app.core;

/** Whether the account behind the keep-alive is logged in (online) or not. */
public enum OnlineStatus {
   Offline,
   Online
}
