// Lines of the merged TaggedWrapper that copy library internals: CameraX (an image reader proxy's
// frames and listener, PreviewView's surface request, the extra-cropping quirk), Compose (soft keyboard,
// autofill visibility, a spring spec's per-dimension animations), androidx.webkit (algorithmic darkening),
// Room (the driver opening a writable connection) and Google Play services tasks (a remote call, completion
// listeners, await); kept out of the build: build/left-out.txt
package app.core;

final class TaggedWrapperLibraryCopy {
    public TaggedWrapper(int i) {
        this.tag = i;
        // Tag 1 holds a HashSet, tag 10 the looked-up quirk, and tag 12 a Region. Any other tag
        // gets a TaskQueue with 16 initial slots.
        if (i != 1) {
            if (i == 10) {
                this.target = (ExtraCroppingQuirk) TelemetryHolder.quirks.get(ExtraCroppingQuirk.class);
            } else if (i != 12) {
                this.target = new TaskQueue(new TaskSlot[16]);
            } else {
                this.target = new Region();
            }
        } else {
            this.target = new HashSet<>();
        }
    }

    public static FrameInfo wrapFrame(CameraFrame cameraFrame) {
        if (cameraFrame == null) {
            return null;
        }
        EmptyScope emptyScope = EmptyScope.EMPTY;
        // A null frame gives null. Otherwise the size comes from the frame's width and height and
        // the timestamp from its metadata.
        return new FrameInfo(cameraFrame, new Size(cameraFrame.getWidth(), cameraFrame.getHeight()), new FrameHolder(new FrameSource(null, emptyScope, cameraFrame.getMetadata().getTimestamp())));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void addCameraListener(CameraListener cameraListener, Executor executor) {
        ((CameraSession) this.target).addCameraListener(new io.sentry.a7(20, this, cameraListener), executor);
    }

    public void hideSoftInput() {
        View view = (View) this.target;
        if (view != null) {
            // A null view does nothing. The window token is taken from the view itself.
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void notifyViewVisibilityChanged(View view, int i, boolean z) {
        // AutofillManager.notifyViewVisibilityChanged(View, int, boolean) exists only from API 27,
        // so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, i, z);
        }
    }

    @Override
    public void close() {
        ((CameraSession) this.target).close();
    }

    @Override
    public SessionHandle createSession(String str) {
        // This is only a null check that throws NullPointerException. The name itself is never
        // used.
        str.getClass();
        return new SessionImpl(((ViewModelHost) this.target).openWritable());
    }

    public void showSoftInput() {
        View focusView = (View) this.target;
        if (focusView != null) {
            View view;
            // A view that is neither in edit mode nor a text editor gets no focus request.
            // Whatever already has focus in its window is used instead.
            if (!focusView.isInEditMode() && !focusView.onCheckIsTextEditor()) {
                view = focusView.getRootView().findFocus();
            } else {
                focusView.requestFocus();
                view = focusView;
            }
            // Fall back to the content view when nothing in the hierarchy has focus.
            if (view == null) {
                view = focusView.getRootView().findViewById(android.R.id.content);
            }
            // The keyboard is shown only for a view whose window has focus, and the work is posted
            // to that view's queue.
            if (view != null && view.hasWindowFocus()) {
                view.post(new DelayedTask2(27, view));
            }
        }
    }

    public void enableAlgorithmicDarkening() {
        ((WebSettingsBoundaryInterface) this.target).setAlgorithmicDarkeningAllowed(true);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.a client = (ConnectionRequest) obj;
            CompletionSource completionSource = (CompletionSource) obj2;
            ServiceProxy serviceBinder = (ServiceBinder) client.q();
            // A null request is written as a 0 marker. Otherwise a 1 marker is followed by the
            // parcel contents, and the receiving side must read the same layout.
            ParcelableRequest parcelableRequest = (ParcelableRequest) this.target;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(serviceBinder.descriptor);
            int i = ParcelHelper.FLAGS;
            if (parcelableRequest == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                parcelableRequest.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel. The result is set as
                // soon as the call is sent, without waiting for the remote side.
                serviceBinder.remote.transact(1, obtain, null, 1);
            } finally {
                // The parcel goes back to the pool even when transact throws.
                obtain.recycle();
            }
            completionSource.setResult(null);
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unchanged. The throw is there only
            // because rethrow never returns.
            throw rethrow(th);
        }
    }

    @Override
    public CameraFrame getCurrentFrame() {
        return wrapFrame(((CameraSession) this.target).getCurrentFrame());
    }

    @Override
    public PointSource get(int i) {
        return (PointF2) this.target;
    }

    @Override
    public int getHeight() {
        return ((CameraSession) this.target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((CameraSession) this.target).getSurface();
    }

    @Override
    public CameraFrame getLatestFrame() {
        return wrapFrame(((CameraSession) this.target).getLatestFrame());
    }

    @Override
    public int getRotationDegrees() {
        return ((CameraSession) this.target).getRotationDegrees();
    }

    @Override
    public int getState() {
        return ((CameraSession) this.target).getState();
    }

    @Override
    public int getWidth() {
        return ((CameraSession) this.target).getWidth();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CompletionSource) ((TaggedWrapper) this.target).target).task.markComplete();
    }

    @Override
    public void onTaskComplete(ProbeEvent probeEvent) {
        // Tag 16 passes the task outcome to a suspended call. An exception resumes it with a
        // failure, a canceled result cancels it, and any other result resumes it with the value.
        // Every other tag counts down a latch.
        switch (this.tag) {
            case 16:
                Exception exception = probeEvent.getException();
                if (exception == null) {
                    // The cast to SuccessResult is done only when there is no exception.
                    if (((SuccessResult) probeEvent).canceled) {
                        ((SuspendedCall) this.target).cancel(null);
                    } else {
                        ((SuspendedCall) this.target).resumeWith(probeEvent.getResult());
                    }
                } else {
                    ((SuspendedCall) this.target).resumeWith(new FailureResult3(exception));
                }
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public void startCapture() {
        ((CameraSession) this.target).startCapture();
    }

    public TaggedWrapper(ViewModelHost viewModelHost) {
        // Tag 15 is bound to a ViewModelHost, and null is rejected.
        this.tag = 15;
        viewModelHost.getClass();
        this.target = viewModelHost;
    }

    public TaggedWrapper(float f, float f2) {
        this.tag = 20;
        this.target = new PointF2(f, f2, 0.01f);
    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest surfaceRequest) {
        // Off the main thread, the same request is sent again through the main executor and this
        // call returns. Everything below runs only on the main thread.
        if (!ThreadUtils.isMainThread()) {
            ComposeHelpers.getMainExecutor(((PreviewContainer) this.target).getContext()).execute(new TaggedRunnable(21, this, surfaceRequest));
            return;
        }
        Log2.debug("PreviewView", "Surface requested by Preview.");
        CameraHandle camera = surfaceRequest.camera;
        ((PreviewContainer) this.target).cameraInfo = camera.getCameraInfo();
        RectOverlayState rectOverlayState = ((PreviewContainer) this.target).rectOverlayState;
        Rect sensorRect = camera.getCameraInfo().getSensorRect();
        rectOverlayState.getClass();
        new Rational(sensorRect.width(), sensorRect.height());
        // The sensor rectangle is written under the overlay state's lock.
        synchronized (rectOverlayState) {
            rectOverlayState.sensorRect = sensorRect;
        }
        surfaceRequest.setInfoListener(ComposeHelpers.getMainExecutor(((PreviewContainer) this.target).getContext()), new io.sentry.v4(this, camera, surfaceRequest, 11));
        PreviewContainer previewContainer = (PreviewContainer) this.target;
        ProcessorSurface processorSurface = previewContainer.implementation;
        PreviewMode previewMode = previewContainer.implementationMode;
        // An existing SurfaceViewPreview is kept only when a texture view is not required. In
        // every other case a new implementation replaces the current one.
        if (!(processorSurface instanceof SurfaceViewPreview) || PreviewContainer.shouldUseTextureView(surfaceRequest, previewMode)) {
            boolean useTextureView = PreviewContainer.shouldUseTextureView(surfaceRequest, previewContainer.implementationMode);
            ProcessorSurface implementation;
            if (useTextureView) {
                TextureViewPreview textureViewPreview = new TextureViewPreview(previewContainer, previewContainer.transform);
                implementation = textureViewPreview;
                // A new texture preview starts attached, with an empty pending-frame reference.
                textureViewPreview.detached = false;
                textureViewPreview.pendingFrame = new AtomicReference<>();
            } else {
                implementation = new SurfaceViewPreview(previewContainer, previewContainer.transform);
            }
            previewContainer.implementation = implementation;
        }
        PreviewContainer previewContainer2;
        // The handle is built after the implementation is chosen, so it refers to the current one.
        SurfaceRequestHandle surfaceRequestHandle = new SurfaceRequestHandle(camera.getCameraInfo(), (previewContainer2 = (PreviewContainer) this.target).streamState, previewContainer2.implementation);
        ((PreviewContainer) this.target).activeObserver.set(surfaceRequestHandle);
        camera.getStateObservable().addObserver(ComposeHelpers.getMainExecutor(((PreviewContainer) this.target).getContext()), surfaceRequestHandle);
        ((PreviewContainer) this.target).implementation.handleRequest(surfaceRequest, new io.sentry.v4(this, surfaceRequestHandle, camera, 12));
        PreviewContainer previewContainer3 = (PreviewContainer) this.target;
        // indexOfChild returns -1 when the overlay is not a child. This check keeps repeated
        // requests from adding the overlay twice.
        if (previewContainer3.indexOfChild(previewContainer3.overlayView) == -1) {
            PreviewContainer previewContainer4 = (PreviewContainer) this.target;
            previewContainer4.addView(previewContainer4.overlayView);
        }
    }
}
