/*
 * Runs the coroutine block given at construction when S is called. The continuation built in the
 * constructor is passed through dz6.d and resumed with Unit by go6.c. If that start throws, the
 * cause, unwrapped from a p31's R, first completes this object through resumeWith and is then
 * rethrown without being declared.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class cj2 extends m01 {
    public final Continuation V;

    public cj2(rs0 context, Function2 block) {
        super(context, false, 1);
        V = dz6.b(this, this, block);
    }

    @Override
    public final void S() {
        try {
            Continuation continuation = V;
            try {
                Continuation intercepted = dz6.d(continuation);
                go6.c(Unit.INSTANCE, intercepted);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof p31) {
                    cause = ((p31) cause).R;
                }
                resumeWith(d00.b(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Lets a checked throwable escape without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
