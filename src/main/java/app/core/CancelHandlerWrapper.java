/*
 * Holds one cancellation handle plus a kind code that decides how toString reads it: kind 0 casts
 * it to ScheduledFuture, kind 1 to Function1 shown by simple class name and gw0.f(this), any other
 * kind to e41.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

import app.core.e41;
import app.core.gw0;
import app.core.od3;

public final class CancelHandlerWrapper implements od3 {
    public final Object handle;
    public final int kind;

    public CancelHandlerWrapper(int i, Object obj) {
        this.kind = i;
        this.handle = obj;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture<?>) this.handle) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + gw0.f(this) + "]";
            default:
                return "DisposeOnCancel[" + ((e41) this.handle) + "]";
        }
    }
}
