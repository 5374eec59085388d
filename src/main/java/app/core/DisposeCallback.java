/*
 * Runs one of two actions chosen by kind, ignoring its input and returning Unit. Kind 0 calls
 * owner.D0 when it is set, and calls a(0) on the wx1 returned by kb7.a(owner, xm0.l) when owner.E0
 * is true. Any other kind calls n0.a() only while m0 is true.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposeCallback implements Function1 {
    public final int kind;
    public final th0 owner;

    public DisposeCallback(th0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                th0 owner = this.owner;
                Function0 callback = owner.D0;
                if (callback != null) {
                    callback.a();
                }

                if (owner.E0) {
                    ((wx1) kb7.a(owner, xm0.l)).a(0);
                }
                return Unit.INSTANCE;
            default:
                ConnectionViewModel viewModel = this.owner;
                if (viewModel.m0) {
                    viewModel.n0.a();
                }
                return Unit.INSTANCE;
        }
    }
}
