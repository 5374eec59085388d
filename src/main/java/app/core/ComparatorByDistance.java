package app.core;

import java.util.Comparator;

/**
 * Orders items by kind: kinds 18 and 19 order plugins (PluginEntry) by priority, lowest first; kind
 * 22 orders (distance, index) pairs of a stroke's points by distance, farthest first.
 */
public final class ComparatorByDistance implements Comparator<Object> {
    public final int kind;

    public ComparatorByDistance(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 18 || kind == 19) {
            return Integer.compare(((PluginEntry) a).priority, ((PluginEntry) b).priority);
        }
        if (kind == 22) {
            return Float.compare(((Number) ((kotlin.Pair) b).getFirst()).floatValue(), ((Number) ((kotlin.Pair) a).getFirst()).floatValue());
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
