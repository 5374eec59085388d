package app.core;

import java.util.ArrayList;
import java.util.List;

/** The web link routes MainActivity.handleDeepLink matches, first match wins. */
public final class DeepLinkRoutes {
    public static final List<DeepLinkPattern> routes = new ArrayList<>();

    private DeepLinkRoutes() {
    }
}
