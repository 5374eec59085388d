package app.core;

import android.util.Size;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A grab target added to a scene director: its holder, the source polled each frame for the next
 * grab's parameters (NextGrabParameters2), and a callback run after each grab.
 */
public final class GrabberBinding {
    public final GrabHolder holder;
    public final Function0 paramSource;
    public final Function1 callback;
    public Size size = new Size(0, 0);
    public long durationNanos;

    public GrabberBinding(GrabHolder holder, Function0 paramSource, Function1 callback) {
        this.holder = holder;
        this.paramSource = paramSource;
        this.callback = callback;
    }
}
