package o;

/** The notification channel of the session notifications, by channel id (as the main version names it). */
public enum NotificationChannelType {
    SESSION_MESSAGE_NOTIFICATION("TV_SESSION_MESSAGE_NOTIFICATION_CHANNEL");

    public final String channelId;

    NotificationChannelType(String channelId) {
        this.channelId = channelId;
    }
}
