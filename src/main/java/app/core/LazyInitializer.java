/*
 * Zero-argument function whose result depends on the index fixed at construction. Here only index
 * 26 is handled: it reads MainActivity.STABILITY and returns Unit.
 */
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.ixnevan.pilot.activity.MainActivity;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

// Supplies the value selected by index.
public final class LazyInitializer implements Function0 {
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 26:
                int mainActivityIndex = MainActivity.STABILITY;
                return unit;
            // The other kinds wait in LazyInitializerUnreached.java.
            default:
                // Any other index fails at once with IllegalArgumentException naming it, e.g.
                // "index 3".
                throw new IllegalArgumentException("index " + i);
        }
    }
}
