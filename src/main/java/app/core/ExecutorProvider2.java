/*
 * Chooses the ViewCallback stored in executor once, at construction: ViewCallbackApi34.INSTANCE on
 * Android API 34 and newer, and GenericHelper.KIND_2 on older versions.
 */
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.os.Build;

public final class ExecutorProvider2 implements ExecutorSource {
    public final ViewCallback executor;

    public ExecutorProvider2() {
        ViewCallback callback;
        if (Build.VERSION.SDK_INT >= 34) {
            callback = ViewCallbackApi34.INSTANCE;
        } else {
            callback = GenericHelper.KIND_2;
        }

        this.executor = callback;
        ArraysKt.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
