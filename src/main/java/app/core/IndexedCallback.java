/*
 * Builds a no-argument click action bound to one index. On invoke it stores the index in shared
 * int state, then passes the same index to the callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;

public final class IndexedCallback implements Function0 {
    public final int selector;
    public final int index;
    public final Function1 callback;
    public final MutableIntState state;

    /**
     * The selector is stored last in the parameter list but picks the invoke branch.
     */
    public IndexedCallback(int index, Function1 callback, MutableIntState state, int selector) {
        this.selector = selector;
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        int index = this.index;
        Function1 callback = this.callback;
        MutableIntState state = this.state;
        switch (i) {
            case 0:
                int flags = ComposeScreens.defaultFlags;
                // State is updated before the callback runs, so a callback reading the state sees
                // the new index.
                state.setIntValue(index);
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                int defaultFlags = ComposeScreens.defaultFlags;
                state.setIntValue(index);
                callback.invoke(Integer.valueOf(index));
                return Unit.INSTANCE;
        }
    }
}
