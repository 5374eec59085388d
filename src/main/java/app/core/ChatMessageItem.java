package app.core;

/** One chat message as the chat list shows it; colorRes is the sender's colour resource. */
public final class ChatMessageItem {
    public final long id;
    public final boolean showHeader;
    public final String participantName;
    public final String pictureUrl;
    public final Integer colorRes;
    public final String text;
    public final boolean isTranslated;

    public ChatMessageItem(long id, boolean showHeader, String participantName, String pictureUrl, Integer colorRes,
            String text, boolean isTranslated) {
        this.id = id;
        this.showHeader = showHeader;
        this.participantName = participantName;
        this.pictureUrl = pictureUrl;
        this.colorRes = colorRes;
        this.text = text;
        this.isTranslated = isTranslated;
    }
}
