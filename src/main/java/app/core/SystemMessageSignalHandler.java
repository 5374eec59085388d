/*
 * Forwards each system message that the native callback delivers to the lambda given at
 * construction, unchanged and with no filtering.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IncomingSystemMessageSignalCallbackImpl;

import kotlin.jvm.functions.Function1;

/** The native chat's system-message callback (transcription notices), handed to a lambda. */
public final class SystemMessageSignalHandler extends IncomingSystemMessageSignalCallbackImpl {
    private final Function1 onMessage;

    public SystemMessageSignalHandler(Function1 onMessage) {
        super();
        this.onMessage = onMessage;
    }

    @Override
    public void OnCallback(String message) {
        // The lambda's return value is discarded, and anything it throws propagates to
        // OnCallback's caller.
        onMessage.invoke(message);
    }
}
