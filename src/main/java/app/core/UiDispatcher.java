package app.core;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class UiDispatcher {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiDispatcher() {
    }
}
