/*
 * Focus-event node that hands each received FocusStateValue to its onEvent function.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ConsumerNode extends NodeChain2 implements FocusEventReceiver {
    public Function1 onEvent;

    @Override
    public final void invokeCallback(FocusStateValue state) {
        this.onEvent.invoke(state);
    }
}
