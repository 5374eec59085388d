/*
 * Adapts magnifier setup to Function1, picked by id. Case 0 wraps the given block and a size
 * callback into a platform magnifier. Any other id converts a DpSize to whole pixels and writes it
 * into the shared state.
 */
package app.core;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MagnifierLambda implements Function1 {
    public final int id;
    public final ComposeDensity owner;
    public final ValueSetter state;

    public MagnifierLambda(ComposeDensity composeDensity, ValueSetter valueSetter, int i) {
        this.id = i;
        this.owner = composeDensity;
        this.state = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        Object magnifier;
        switch (this.id) {
            case 0:
                Function0 function0 = (Function0) obj;
                final FunctionWrapper functionWrapper = new FunctionWrapper(6, function0);
                // The size callback is a copy of this lambda with id 1, sharing the same density
                // and state.
                final MagnifierLambda magnifierLambda = new MagnifierLambda(this.owner, this.state, 1);
                if (MagnifierCompat.isSupported()) {
                    // API 28 gets the legacy mode, and later levels get the modern mode.
                    MagnifierMode magnifierMode = Build.VERSION.SDK_INT == 28 ? MagnifierMode.LEGACY : MagnifierMode.MODERN;
                    if (MagnifierCompat.isSupported()) {
                        magnifier = new MagnifierImpl(functionWrapper, magnifierLambda, magnifierMode);
                    } else {
                        magnifier = ComposeDefaults2.NO_OP;
                    }
                } else {
                    // Below API 28 the unsupported helper is called, and null is returned if it
                    // does not throw.
                    FirebaseAdapter.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                    magnifier = null;
                }
                return magnifier;
            default:
                long j = ((DpSize) obj).packedValue;
                float width = DpSize.unpackWidth(j);
                ComposeDensity composeDensity = this.owner;
                // Width goes into the high 32 bits, height into the low 32 bits.
                long jRoundToPx2 = ((long) composeDensity.roundToPx(width)) << 32;
                long jRoundToPx = composeDensity.roundToPx(DpSize.unpackHeight(j)) & 4294967295L;
                PackedIntValue packedIntValue = new PackedIntValue(jRoundToPx2 | jRoundToPx);
                this.state.setValue(packedIntValue);
                return Unit.INSTANCE;
        }
    }
}
