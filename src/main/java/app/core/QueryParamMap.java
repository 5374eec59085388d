package app.core;

import java.util.LinkedHashMap;

/** A link's query values by name, in the order the link gives them. */
public final class QueryParamMap extends LinkedHashMap<String, String> {
    public final QueryParamMap build() {
        return this;
    }
}
