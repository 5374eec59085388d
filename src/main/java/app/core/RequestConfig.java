/*
 * Holds a request's source, optional width and height, duration and a required tag, plus
 * observable text state and an IconView built from a style id.
 */
package app.core;
import androidx.compose.runtime.SnapshotStateKt;

public final class RequestConfig {

    public final RequestSource source;
    public final Integer width;
    public final Integer height;
    public final Long duration;
    public final String tag;
    public final MutableValue text;
    public final IconView style;

    public RequestConfig(RequestSource source, Integer width, Integer height, long duration, String tag, String textValue, int styleId) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.duration = duration;
        if (tag == null) {
            throw new NullPointerException("tag");
        }
        this.tag = tag;
        // Under structural equality, writing an equal string does not notify readers.
        this.text = SnapshotStateKt.mutableStateOf(textValue, SnapshotStateKt.structuralEqualityPolicy());
        this.style = new IconView(styleId);
    }
}
