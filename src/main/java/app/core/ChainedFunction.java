package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Composes multiple Function1 instances into a single chain.
 * The first function is invoked first, followed by the second function.
 *
 */
public final class ChainedFunction implements Function1 {

    /**
     * Variant tag; every variant runs the same chain.
     */
    public final int kind;

    /**
     * Primary Function to be executed initially.
     */
    public final Function1 first;

    /**
     * Secondary Function to be executed subsequently.
     */
    public final Function1 second;

    public ChainedFunction(Function1 first, Function1 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both kinds run the same chain.
     */
    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0:
                // If first throws, second is not called.
                first.invoke(argument);
                second.invoke(argument);
                break;
            default:
                first.invoke(argument);
                second.invoke(argument);
                break;
        }
        // Results of both functions are discarded.
        return Unit.INSTANCE;
    }
}
