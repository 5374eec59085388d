package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bodies of ComposeUtils' composable lambdas, by kind. 16 (SECOND_LAMBDA): the session window's
 * initial route, before the core picks a view; it draws nothing.
 */
public final class ComposableLambdas implements Function3 {
    public final int kind;

    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route, Object composer, Object changed) {
        if (kind != 16) {
            throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
