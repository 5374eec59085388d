package app.core;

// Lambda of arity three; the constructor argument is not kept.
public final class KoreanConsentItemWrapper extends KoreanConsentItem {
    public KoreanConsentItemWrapper(Object owner) {
        super(3);
    }
}
