/*
 * A Callable whose work depends on kind. Kind 0 hands out the next job scheduler id from the work
 * database's preference store: it reads the stored counter, stores the following value, and
 * returns the value it read unless that lies outside 0..value. In that case the counter is
 * restarted at 1 and 0 is returned. Any other kind loads a composition for the raw resource id
 * held in value, using the context of the given LottieAnimationView.
 */
package app.core;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class DeferredTask2 implements Callable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Note the parameter order: value comes first, then kind, then target.
     */
    public DeferredTask2(final int value, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default: {
                final LottieAnimationView lottieAnimationView = (LottieAnimationView)target;
                final int n = value;
                NavigationAction g;
                if (lottieAnimationView.g0) {
                    final Context context = lottieAnimationView.getContext();
                    // Passes a key built from the context and resource id only when g0 is true;
                    // otherwise the key is null.
                    g = CompositionFactory.loadRawRes(n, context, CompositionFactory.rawResCacheKey(context, n));
                }
                else {
                    g = CompositionFactory.loadRawRes(n, lottieAnimationView.getContext(), null);
                }
                return g;
            }

            case 0: {
                final WorkDatabase workDatabase = (WorkDatabase)((StateHolder5)target).payload;
                final Long storedId = workDatabase.r().getLongValue("next_job_scheduler_id");
                int int1;
                if (storedId != null) {
                    // The stored Long is narrowed to int, and a missing entry counts as 0.
                    int1 = (int)(long)storedId;
                }
                else {
                    int1 = 0;
                }
                int n;
                // Wraps to 0 instead of overflowing past Integer.MAX_VALUE.
                if (int1 == Integer.MAX_VALUE) {
                    n = 0;
                }
                else {
                    n = int1 + 1;
                }
                final PreferenceStore preferenceStore = workDatabase.r();
                final PreferenceEntry nextEntry = new PreferenceEntry("next_job_scheduler_id", (long) n);
                // The incremented counter is written through performBlocking before the return
                // value is decided.
                DbUtils.performBlocking(preferenceStore.database, false, true, new DbTask(8, preferenceStore, nextEntry));
                int i = 0;
                // The read id is kept when 0 <= int1 <= value. With value 100, a stored 42 returns
                // 42 and stores 43, while a stored 150 first stores 151, then resets the counter
                // to 1 and returns 0.
                Label_0103: {
                    if (int1 >= 0) {
                        i = int1;
                        if (int1 <= value) {
                            break Label_0103;
                        }
                    }
                    final PreferenceStore resetStore = workDatabase.r();
                    final PreferenceEntry resetEntry = new PreferenceEntry("next_job_scheduler_id", (long) 1);
                    DbUtils.performBlocking(resetStore.database, false, true, new DbTask(8, resetStore, resetEntry));
                    i = 0;
                }
                return i;
            }
        }
    }
}
