package app.core;

import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/**
 * The web link routes MainActivity.handleDeepLink matches, first match wins: links to the app's
 * hosts (the manifest's, QrPatterns') with one path segment and one query value. A session code
 * comes as the website's links give it ("join?sid="); a custom configuration's terms with a
 * session code ("ExternalLink?url=<config>_<code>") and an after-sales ticket
 * ("AfterSales?configId=") under their routes' names and fields.
 */
public final class DeepLinkRoutes {
    public static final List<DeepLinkPattern> routes = new ArrayList<>();

    static {
        routes.add(route("join", "sid", SessionCodeEventSerializer.INSTANCE));
        routes.add(route("ExternalLink", "url", ExternalLinkSerializer.INSTANCE));
        routes.add(route("AfterSales", "configId", ConfigIdSerializer2.INSTANCE));
    }

    private DeepLinkRoutes() {
    }

    private static DeepLinkPattern route(String path, String field, KSerializer target) {
        Function1<String, Serializable> text = value -> value;
        return new DeepLinkPattern(Uri.parse("https://open.vendor.example/" + path + "?" + field + "={" + field + "}"),
                Collections.singletonList(new PathSegment(path, false, null)), Collections.singletonMap(field, text), target);
    }
}
