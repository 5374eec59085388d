package app.core;

/** One live-captions language as the settings list shows it: its code and its display name. */
public final class CaptionLanguage {
    public final String code;
    public final String name;

    public CaptionLanguage(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
