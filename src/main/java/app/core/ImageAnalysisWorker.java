/*
 * Holds the state of an image-analysis worker. The constructor stores the host, a callback Handler
 * and a replaceable observer, and creates a lock object, a StartRunnable and a StateHolder5 bound
 * to this instance. The started flag, background thread, background handler and crop rectangle
 * begin unset.
 */
package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class ImageAnalysisWorker {
    public final AnalysisHost host;
    public final Handler callbackHandler;
    public final Object lock = new Object();
    public final StartRunnable startRunnable;
    public final StateHolder5 stateHolder;
    public ObservableHolder observer;
    public boolean started;
    public HandlerThread handlerThread;
    public Handler backgroundHandler;
    public Rect cropRect;

    public ImageAnalysisWorker(AnalysisHost analysisHost, ObservableHolder observableHolder, Handler handler) {
        this.started = false;
        this.startRunnable = new StartRunnable(1, this);
        this.stateHolder = new StateHolder5(17, this);
        // ensureMainThread runs before any constructor argument is stored.
        LiveCaptionsSheetKt.ensureMainThread();
        this.host = analysisHost;
        this.observer = observableHolder;
        this.callbackHandler = handler;
    }
}
