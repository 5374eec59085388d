/*
 * Lifecycle observer that resumes a waiting coroutine continuation with Unit when the observed
 * owner calls onStart, letting suspended code continue once the owner has started.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ContinuationLifecycleObserver implements DefaultLifecycleObserver {
   public final CancellableContinuation continuation;

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }

   public ContinuationLifecycleObserver(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

}
