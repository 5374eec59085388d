/*
 * Kotlin no-argument function that, when invoked, sets the shared holder's pending flag to false
 * and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearPendingFlagAction implements Function0
{
    public final int kind;
    public final PendingFlagHolder holder;
    
    public ClearPendingFlagAction(final int kind, final PendingFlagHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
    
    @Override
    public final Object invoke() {
        // Case 0 and every other kind take the same path, so kind never changes the result.
        switch (this.kind) {
            default: {
                this.holder.pending = false;
                break;
            }
            case 0: {
                this.holder.pending = false;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
