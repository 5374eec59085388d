package app.core;

/**
 * Callback that receives a CallbackPayload when a result is ready.
 */
public interface ResultCallback {
    void onResult(CallbackPayload payload);
}
