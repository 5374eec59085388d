/*
 * Node that hands its callback an inner callback object when attached and null when detached.
 */
package app.core;

public final class ViewCallbackHolder extends NodeChain2 {
    public ValueCallback callback;
    public final io.sentry.android.replay.n innerCallback;

    public ViewCallbackHolder(ValueCallback callback) {
        this.callback = callback;
        this.innerCallback = new io.sentry.android.replay.n(12, this);
    }

    @Override
    public final void onAttach() {
        // The callback field is read at call time, so a reassigned callback receives the next
        // attach or detach.
        this.callback.invoke(this.innerCallback);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
