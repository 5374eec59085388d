// The composable-singleton lambdas of the merged ComposeTouchHelper that nothing in the tree reads
// (touchSlot and two unnamed ones; their bodies, kinds 17-19 of a composable lambda class, stand
// nowhere in the tree); moved back when a reader comes in: build/left-out.txt
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

class ComposeTouchHelperUnreached {
    public static final ComposableLambdaImpl touchSlot;

    static {
        ComposeLambda composeLambda = new ComposeLambda(17);
        // Only this first lambda is kept in a field.
        touchSlot = new ComposableLambdaImpl(-229564879, composeLambda, false);

        ComposeLambda composeLambda2 = new ComposeLambda(18);
        new ComposableLambdaImpl(-1655690517, composeLambda2, false);

        ComposeLambda composeLambda3 = new ComposeLambda(19);
        new ComposableLambdaImpl(-671334920, composeLambda3, false);

    }
}
