// Lines of the merged RecordingIndicatorHelper that copy kotlinx-coroutines' internals (the
// dispatched task's resume); kept out of the build: build/left-out.txt
package app.core;

import kotlin.coroutines.Continuation;

class RecordingIndicatorHelperLibraryCopy {
    /**
     * Completes continuation with the result stored in cancellableContinuation. A failure is
     * wrapped in x64; otherwise e(state) supplies the value.
     */
    public static final void resumeWithResult(s90 cancellableContinuation, Continuation continuation, boolean z3) {
        Object state = s90.X.get(cancellableContinuation);
        Throwable exception = cancellableContinuation.d(state);
        Object result;
        if (exception != null) {
            result = new x64(exception);
        } else {
            result = cancellableContinuation.e(state);
        }
        // With z3 set, continuation must be a q31. Its delegate is resumed directly, with
        // countOrElement installed in the context through q17.g.
        if (z3) {
            continuation.getClass();
            q31 dispatchedContinuation = (q31) continuation;
            Continuation delegate = dispatchedContinuation.V;
            Object countOrElement = dispatchedContinuation.X;
            rs0 context = delegate.getContext();
            Object oldValue = q17.g(context, countOrElement);
            wk5 completion;
            if (oldValue != q17.a) {
                completion = gc7.f(delegate, context, oldValue);
            } else {
                completion = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable th) {
                // The old value is restored here unless completion reports h0() false, in which
                // case restoring is left to completion. The same rule applies after a normal
                // resume.
                if (completion == null || completion.h0()) {
                    q17.a(context, oldValue);
                }
                throw th;
            }
            if (completion != null && !completion.h0()) {
                return;
            }
            q17.a(context, oldValue);
            return;
        }
        continuation.resumeWith(result);
    }
}
