/*
 * Pairs a deferred task that yields the current bounds with the continuation waiting on it, and
 * formats both for debugging.
 */
package app.core;

public final class BoundsRequest {
    public final DeferredTask bounds;

    public final SuspendedContinuation continuation;

    public BoundsRequest(DeferredTask deferredTask, SuspendedContinuation suspendedContinuation) {
        this.bounds = deferredTask;

        this.continuation = suspendedContinuation;
    }

    @Override
    public final String toString() {
        SuspendedContinuation suspendedContinuation = this.continuation;
        CoroutineLabel coroutineLabel = (CoroutineLabel) suspendedContinuation.context.get(CoroutineLabel.KEY);  String string = coroutineLabel != null ? coroutineLabel.name : null;
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        // For example, hash 255 and a coroutine labelled loader give
        // Request@ff[loader](currentBounds()=..., continuation=...), and an unlabelled one drops
        // the bracketed part. bounds.invoke() runs on every toString call.
        return "Request@" + Integer.toString(hashCode, 16) + (string != null ? Strings.concat("[", string, "](") : "(") + "currentBounds()=" + this.bounds.invoke() + ", continuation=" + suspendedContinuation + ')';
    }
}
