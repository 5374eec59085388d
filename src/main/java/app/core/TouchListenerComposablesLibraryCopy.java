// Lines of the merged TouchListenerComposables that copy CameraX's ProcessCameraProvider.getInstance
// (the process camera provider's shared future); its only caller (ComposeHelpers2) is left out and
// wants the real camera-lifecycle API; kept out of the build: build/left-out.txt
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

class TouchListenerComposablesLibraryCopy {
    public static FutureHandle initVideoCapture(Context context) {
        context.getClass();
        io.sentry.android.replay.video.d dVar = VideoCaptureProvider.instance.holder;
        ListenableFuture listenableFutureWrapper;
        synchronized (dVar.a) {
            listenableFutureWrapper = (ListenableFutureWrapper) dVar.b;
            if (listenableFutureWrapper == null) {
                ContextBinding contextBinding = new ContextBinding(context, null);
                ListenableFutureWrapper listenableFutureWrapperWrap = ListenableFutureWrapper.wrap((ListenableFuture) dVar.c_2);
                ListenableFutureWrapper transformedFuture = FutureUtils.transform(listenableFutureWrapperWrap, new io.sentry.z6(27, new SwitchFunction(28, contextBinding)), AppExecutors.direct());
                dVar.b = transformedFuture;
                transformedFuture.addListener(new ListenerRunnable(0, transformedFuture, new InitRunnable(dVar, contextBinding, context, 0)), AppExecutors.direct());
                listenableFutureWrapper = FutureUtils.nonCancellationPropagating(transformedFuture);
            }
        }
        return FutureUtils.transform(listenableFutureWrapper, new ArrowCounters(23, new ErrorReporter(new ViewModelFactory(6))), AppExecutors.direct());
    }
}
