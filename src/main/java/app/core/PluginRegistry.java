package app.core;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The plugins (PluginEntry) known to the app; none are registered in this app, so both lists are empty. */
public final class PluginRegistry {
    public static final Lazy<List<PluginEntry>> primaryPlugins = LazyKt.lazy(Collections::emptyList);
    public static final Lazy<List<PluginEntry>> secondaryPlugins = LazyKt.lazy(Collections::emptyList);

    private PluginRegistry() {
    }
}
