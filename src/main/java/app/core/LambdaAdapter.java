/*
 * Wraps a single Function1 callback and adapts its argument or result according to a kind number.
 * Kinds 0 to 4 check the argument, forward it and return Unit. Kind 5, kind 6 and the default
 * return what the callback produced, and kind 6 also merges that result into the shared
 * StateRegistry state.
 */
package app.core;

import kotlin.Unit;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class LambdaAdapter implements Function1 {
    public final int kind;
    public final Function1 callback;

    /**
     * The argument order is reversed from the fields: the callback comes first and the kind
     * second.
     */
    public LambdaAdapter(Function1 function, int i) {
        this.kind = i;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FocusInfo focusInfo = (FocusInfo) obj;
                // getClass makes a null argument throw before the callback runs, and only the
                // focus flag is passed on, not the FocusInfo itself.
                focusInfo.getClass();
                this.callback.invoke(focusInfo.isFocused());
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                this.callback.invoke(obj);
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                this.callback.invoke(obj);
                return unit;
            case 3:
                ((Boolean) obj).getClass();
                this.callback.invoke(obj);
                return unit;
            case 4:
                ((Boolean) obj).getClass();
                this.callback.invoke(obj);
                return unit;
            case 5:
                AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) obj;
                Element elementNodeElement = ((Params) animatedValueHolder.getTargetValue()).element;
                elementNodeElement.getClass();
                ElementContainer container = (ElementContainer) elementNodeElement;
                int count = Element.COUNT;
                for (Iterator iterator = LogUtils.toSharedFlow(container).iterator(); iterator.hasNext();) {
                    Element child = (Element) iterator.next();
                }
                Function1 function1 = this.callback;
                // The callback may be null for this kind, and the result is then null rather than
                // an exception.
                ConfigHolder configHolderInvoke = function1 != null ? (ConfigHolder) function1.invoke(animatedValueHolder) : null;
                return configHolderInvoke;
            case 6:
                RequestKey requestKey = (RequestKey) obj;
                ResponseHolder resultState = (ResponseHolder) this.callback.invoke(requestKey);

                // The read, merge and write of the shared state run under the registry lock so
                // that concurrent merges do not overwrite each other.
                synchronized (StateRegistry.lock) {
                    StateRegistry.state = StateRegistry.state.merge(resultState.getValue());
                }

                return resultState;
            default:
                ((Long) obj).getClass();
                return this.callback.invoke(obj);
        }
    }
}
