/*
 * Shows camera frames through a TextureView placed in the parent FrameLayout. bindRequest builds a
 * new view sized to the request's resolution and stores the request and its release callback.
 * updateSurface then wraps the current SurfaceTexture in a Surface once the resolution, the
 * texture and the request are all present. Later, markPending and applyPendingSurfaceTexture let a
 * stored texture be swapped back onto the view. waitForNextFrame publishes a completer in
 * completerRef and returns its future.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview extends ProcessorSurface {
    public SurfaceTexture pendingSurfaceTexture;
    /**
     * Set by markPending, and cleared only after a swap actually happens.
     */
    public boolean pendingSwap;
    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public io.sentry.v4 releaseCallback;
    public SurfaceRequest surfaceRequest;
    public CompleterFuture surfaceFuture;
    /**
     * Holds the completer handle of the latest waitForNextFrame call, and each new call replaces
     * the one before it.
     */
    public AtomicReference completerRef = new AtomicReference();

    public TextureViewPreview(FrameLayout frameLayout, OverlayOwner wrapper) {
        super(frameLayout, wrapper);
    }

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView view = this.textureView;
        return view != null && view.isAvailable() ? this.textureView.getBitmap() : null;
    }

    @Override
    public final void applyPendingSurfaceTexture() {
        if (pendingSwap && this.pendingSurfaceTexture != null) {
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            SurfaceTexture surfaceTexture2 = this.pendingSurfaceTexture;
            // When the view already shows the pending texture, nothing changes and the pending
            // texture and flag remain set.
            if (surfaceTexture != surfaceTexture2) {
                textureView.setSurfaceTexture(surfaceTexture2);
                this.pendingSurfaceTexture = null;
                pendingSwap = false;
            }
        }
    }

    @Override
    public final void markPending() {
        pendingSwap = true;
    }

    @Override
    public final void bindRequest(SurfaceRequest surfaceRequest, io.sentry.v4 callback) {
        resolution = surfaceRequest.resolution;
        // The getClass call makes a request without a resolution fail here, before any view is
        // created.
        resolution.getClass();
        textureView = new TextureView(parent.getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(resolution.getWidth(), resolution.getHeight()));
        textureView.setSurfaceTextureListener(new SurfaceTextureCallback(1, this));
        // The parent is cleared first so that it holds only the new view.
        parent.removeAllViews();
        parent.addView(textureView);
        SurfaceRequest surfaceRequest2 = this.surfaceRequest;
        // The old request's release callback runs only when that request will not provide a
        // surface, and it runs before the new request replaces it.
        if (surfaceRequest2 != null && surfaceRequest2.willNotProvideSurface()) {
            io.sentry.v4 previousCallback = this.releaseCallback;
            if (previousCallback != null) {
                previousCallback.d();
                this.releaseCallback = null;
            }
        }
        this.surfaceRequest = surfaceRequest;
        this.releaseCallback = callback;
        Executor mainExecutor = ComposeHelpers.getMainExecutor(textureView.getContext());
        Runnable3 runnable = new Runnable3(27, this, surfaceRequest);
        // The cancellation listener runs on the main executor.
        surfaceRequest.cancellationCompleter.addCancellationListener(runnable, mainExecutor);
        // Returns without doing anything when no SurfaceTexture has been stored yet.
        updateSurface();
    }

    @Override
    public final ListenableResult waitForNextFrame() {
        CompleterHandle handle = new CompleterHandle();
        PendingResult cancellation = new PendingResult();
        handle.future = cancellation;
        // The handle and the future point at each other so that whoever completes the handle
        // settles the returned future.
        CompleterFuture result = new CompleterFuture(handle);
        handle.completer = result;
        handle.tag = FieldDescriptorFactory.class;
        try {
            // The handle is published so that the next frame can complete the returned future.
            completerRef.set(handle);
            handle.tag = "textureViewImpl_waitForNextFrame";
        } catch (Exception e) {
            result.setException(e);
        }
        return result;
    }

    public final void updateSurface() {
        // All three values must be present; a missing one makes this a no-op.
        if (resolution == null || surfaceTexture == null || surfaceRequest == null) {
            return;
        }
        // The buffer size is set to the request's resolution before the Surface is created.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SurfaceRequest surfaceRequest = this.surfaceRequest;
        CompleterFuture future = FutureAdapter.getFuture(new io.sentry.a7(27, this, surface));
        surfaceFuture = future;
        // The listener gets the surface, the future and the request that were current at this
        // moment, so a later bindRequest does not change what it sees.
        future.addListener(new CallbackRunnable(this, surface, surfaceFuture, surfaceRequest, 5), ComposeHelpers.getMainExecutor(textureView.getContext()));
        surfaceProvided = true;
        onSurfaceProvided();
    }
}
