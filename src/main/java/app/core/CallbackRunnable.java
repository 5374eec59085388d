/*
 * Wraps a deferred task in a Runnable: kind picks the work, and four untyped slots carry its
 * inputs. Kinds 0 to 2 pass a camera capture completion, progress or failure to the callback held
 * in a CaptureCallbackHolder. Kind 3 builds preview and frame-analysis use cases and binds them to
 * a lifecycle owner. Kind 4 cancels a work id on every scheduler and then schedules again, and any
 * other kind releases a preview surface. Anything thrown leaves run unchanged, checked exceptions
 * included.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slot order matters because run casts each slot according to kind. A wrong order fails with
     * ClassCastException when run executes, not here.
     */
    public CallbackRunnable(final Object first, final Object second, final Object third, final Object fourth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    final CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                    final CameraCaptureSession session = (CameraCaptureSession) this.second;
                    final CaptureRequest request = (CaptureRequest) this.third;
                    final TotalCaptureResult result = (TotalCaptureResult) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureCompleted(session, request, result);
                    return;
                }
                case 1: {
                    final CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                    final CameraCaptureSession session = (CameraCaptureSession) this.second;
                    final CaptureRequest request = (CaptureRequest) this.third;
                    final CaptureResult result = (CaptureResult) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureProgressed(session, request, result);
                    return;
                }
                case 2: {
                    final CaptureCallbackHolder holder = (CaptureCallbackHolder) this.first;
                    final CameraCaptureSession session = (CameraCaptureSession) this.second;
                    final CaptureRequest request = (CaptureRequest) this.third;
                    final CaptureFailure failure = (CaptureFailure) this.fourth;
                    ((CameraCaptureSession.CaptureCallback) holder.callback).onCaptureFailed(session, request, failure);
                    return;
                }
                case 3: {
                    final Future future = (ResultFuture) this.first;
                    final LifecycleOwner owner = (LifecycleOwner) this.second;
                    final CameraPreviewView previewView = (CameraPreviewView) this.third;
                    final io.sentry.l7 frameAnalyzer = (io.sentry.l7) this.fourth;
                    // Blocks until the future completes. Its checked exceptions reach the outer
                    // catch and are rethrown as they are.
                    final CameraProviderHandle provider = (CameraProviderHandle) future.get();
                    final PreviewUseCase preview = new UseCaseBuilder(3).build();
                    preview.attachSurfaceProvider(previewView.getSurfaceProvider());
                    // Each run of this case creates a new single-thread executor, shared by the
                    // processor and the analysis below, so frames are analyzed one at a time and
                    // in order.
                    final ExecutorService service = Executors.newSingleThreadExecutor();
                    final UseCaseBuilder builder = new UseCaseBuilder(2);
                    builder.config.put(AnalysisConfig.OPTION, 0);
                    final AnalysisConfig config = new AnalysisConfig(ConfigBundle.copyOf(builder.config));
                    // The configuration is copied out of the builder and validated before
                    // FrameAnalysis is built from it.
                    ConfigChecks.validate(config);
                    final FrameAnalysis analysis = new FrameAnalysis(config);
                    // The analyzer and executor change while analysis.lock is held, and the
                    // processor fields change under processor.lock. Code that synchronizes on
                    // those locks therefore never sees one field updated without the other.
                    synchronized (analysis.lock) {
                        final FrameProcessor processor = analysis.processor;
                        if (processor != null) {
                            final io.sentry.z6 wrapper = new io.sentry.z6(25, frameAnalyzer);
                            synchronized (processor.lock) {
                                processor.analyzer = wrapper;
                                processor.executor = service;
                            }
                        }
                        // activate runs only when no analyzer was set before. It runs before the
                        // new analyzer is stored, so the null test still sees the old value.
                        if (analysis.analyzer == null) {
                            analysis.activate();
                        }
                        analysis.executor = service;
                        analysis.analyzer = frameAnalyzer;
                    }
                    final CameraChoice choice = CameraChoice.DEFAULT;
                    try {
                        // The registry is reset before binding. A failure in either step is logged
                        // with its message and not rethrown, so the task ends normally.
                        provider.registry.reset();
                        provider.bind(owner, choice, preview, analysis);
                    } catch (Exception e) {
                        ErrorLog.error("QrScannerScreen", "UseCase binding failed: " + e.getMessage());
                    }
                    return;
                }
                case 4: {
                    final List list = (List) this.first;
                    final ColorKey colorKey = (ColorKey) this.second;
                    final WorkConfig config = (WorkConfig) this.third;
                    final WorkDatabase database = (WorkDatabase) this.fourth;
                    // Every scheduler cancels the id before scheduling starts, so the new schedule
                    // follows all cancellations for that id.
                    for (final WorkScheduler scheduler : (List<WorkScheduler>) list) {
                        scheduler.cancel(colorKey.id);
                    }
                    WorkSchedulers.schedule(config, database, list);
                    return;
                }
                default: {
                    final TextureViewPreview textureViewPreview = (TextureViewPreview) this.first;
                    final Surface surface = (Surface) this.second;
                    final SurfaceCompleter completer = (SurfaceCompleter) this.third;
                    final SurfaceRequestHandle request = (SurfaceRequestHandle) this.fourth;
                    Log2.debug("TextureViewImpl", "Safe to release surface.");
                    // A stored release callback is invoked at most once, because the field is
                    // cleared right after the call.
                    final io.sentry.v4 releaseCallback = textureViewPreview.releaseCallback;
                    if (releaseCallback != null) {
                        releaseCallback.d();
                        textureViewPreview.releaseCallback = null;
                    }
                    surface.release();
                    // The completer and request are cleared only if they are still the ones this
                    // task was created with, so newer ones stored in the meantime are kept.
                    if (textureViewPreview.surfaceCompleter == completer) {
                        textureViewPreview.surfaceCompleter = null;
                    }
                    if (textureViewPreview.surfaceRequest == request) {
                        textureViewPreview.surfaceRequest = null;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Future.get()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so nothing checks the type at runtime and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
