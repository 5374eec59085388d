package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** SessionStatsFragment's observer of the director's primary (kind 0) and secondary (kind 1) track: each change refreshes the stats text. */
public final class StatsUpdateHandler implements Function1<Object, Unit> {
    public final SessionStatsFragment fragment;
    public final int kind;

    public StatsUpdateHandler(SessionStatsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object track) {
        this.fragment.updateStatsText();
        return Unit.INSTANCE;
    }
}
