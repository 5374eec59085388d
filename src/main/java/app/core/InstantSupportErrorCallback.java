/*
 * Bridges the native error signal to a Kotlin function: the native side calls OnCallback, which
 * passes the error code on to the function given at construction.
 */
package app.core;

import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCode;
import com.ixnevan.pilotoutofsessionlib.swig.callbacks.InstantSupportErrorCodeSignalCallbackImpl;

import kotlin.jvm.functions.Function1;

/** Hands each session-code error of the core to onError (MainActivityHandler 1). */
public final class InstantSupportErrorCallback extends InstantSupportErrorCodeSignalCallbackImpl {
    public final Function1 onError;

    public InstantSupportErrorCallback(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public final void OnCallback(InstantSupportErrorCode code) {
        // The function's result is discarded; the callback returns nothing to the native side.
        onError.invoke(code);
    }
}
