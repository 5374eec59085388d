package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * One web link route of the launcher: its path segments (literal or parameter), the parsers of its
 * query values by name, and the serializer that makes the route from the parsed arguments. A link
 * equal to uri matches without arguments.
 */
public final class DeepLinkPattern {
    public final Uri uri;
    public final Lazy segmentsLazy;
    public final Map queryParsers;
    public final KSerializer target;

    public DeepLinkPattern(Uri uri, List<PathSegment> segments, Map queryParsers, KSerializer target) {
        this.uri = uri;
        this.segmentsLazy = LazyKt.lazy(() -> segments);
        this.queryParsers = queryParsers;
        this.target = target;
    }
}
