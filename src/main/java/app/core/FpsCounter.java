package app.core;

import java.util.ArrayList;
import java.util.List;

/** Frames per second over the recent frame timestamps (milliseconds) that callers add to samples. */
public final class FpsCounter {
    public final List samples = new ArrayList();

    /** 0 with fewer than two samples. */
    public final float fps() {
        int count = samples.size();
        if (count < 2) {
            return 0.0f;
        }
        long span = (Long) samples.get(count - 1) - (Long) samples.get(0);
        return span <= 0 ? 0.0f : (count - 1) * 1000.0f / span;
    }
}
