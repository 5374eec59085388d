package app.core;

import java.util.LinkedHashMap;

/** What the scene directors share: the cache of decoded asset bitmaps by asset path (weak references). */
public final class ComponentDescriptor {
    public final LinkedHashMap cache = new LinkedHashMap();
}
