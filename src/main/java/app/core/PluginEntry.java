package app.core;

/** One registered plugin; plugins sort by priority, lowest first. */
public final class PluginEntry {
    public final int priority;

    public PluginEntry(int priority) {
        this.priority = priority;
    }
}
