/*
 * Each message the native side passes to OnCallback goes unchanged to the function given at
 * construction, with no filtering or null check.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingChatMessage;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingMessageSignalCallbackImpl;

import kotlin.jvm.functions.Function1;

/** The native chat's message callback (incoming or history), handed to a lambda. */
public final class MessageSignalHandler extends IncomingMessageSignalCallbackImpl {
    private final Function1 onMessage;

    public MessageSignalHandler(Function1 onMessage) {
        super();
        this.onMessage = onMessage;
    }

    @Override
    public void OnCallback(IncomingChatMessage message) {
        // The function's return value is discarded.
        onMessage.invoke(message);
    }
}
