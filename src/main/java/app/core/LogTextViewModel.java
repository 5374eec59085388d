/*
 * ViewModel backing a log panel with Compose state: logText, statusText and running are observable
 * values, and the two LiveData sources are exposed as Flows. updateLogText pulls fresh text from
 * logSupplier, appends the suffix and a newline, and publishes it through logText, throttled by
 * lastUpdateMillis. The toggle methods run the injected callbacks or flip running, so callers own
 * the actual side effects.
 */
package app.core;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;


public final class LogTextViewModel extends ViewModel implements ILogTextViewModel {
    public final ViewModelPropertyReference scope;
    public final Function0 logSupplier;
    public final Function0 onClear;
    public final Function0 onStop;
    public final boolean logEnabled;
    public final MutableState logText;
    public final MutableState statusText;
    public final MutableState running;
    public final Flow logTextState;
    public final Flow statusState;
    public String suffix = "";
    public final StringBuilder logBuilder = new StringBuilder();
    public final StringBuilder statusBuilder = new StringBuilder();
    public final StringBuilder tempBuilder = new StringBuilder();

    /**
     * Starts at 0, so the first updateLogText call always passes the throttle, since current epoch
     * milliseconds far exceed 1000.
     */
    public long lastUpdateMillis;

    /**
     * The LiveData sources are only wrapped here; nothing is observed until a consumer collects
     * logTextState or statusState.
     */
    public LogTextViewModel(ViewModelPropertyReference scope, Function0 logSupplier, LiveData logLiveData, LiveData statusLiveData, Function0 onClear, Function0 onStop, boolean logEnabled) {
        this.scope = scope;
        this.logSupplier = logSupplier;
        this.onClear = onClear;
        this.onStop = onStop;
        this.logEnabled = logEnabled;
        // With the structural equality policy, writing a string equal to the current one does not
        // notify readers.
        this.logText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.statusText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.running = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.logTextState = FlowLiveDataConversions.asFlow(logLiveData);
        this.statusState = FlowLiveDataConversions.asFlow(statusLiveData);
    }

    // Refreshes the shown log text at most once per second.
    public final void updateLogText() {
        if (this.logEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // The gap must be strictly over 1000 ms. With last=5000, now=6000 is skipped and
            // now=6001 refreshes, and the timestamp moves only on a refresh.
            if (currentTimeMillis - this.lastUpdateMillis > 1000) {
                // The builder is reused, so it is cleared first to keep older text from piling up.
                this.logBuilder.setLength(0);
                // The supplier's result is cast to String, so another type throws
                // ClassCastException, and a null appends the text "null".
                String text = this.logBuilder.append((String) this.logSupplier.invoke()).append(this.suffix + "\n").toString();
                this.logText.setValue(text);
                this.lastUpdateMillis = currentTimeMillis;
            }
        }
    }

    // The scene director's toggles, handed in as onClear (depth map) and onStop (EIS).
    @Override
    public final void toggleDepthMap() {
        this.onClear.invoke();
    }

    @Override
    public final void toggleEis() {
        this.onStop.invoke();
    }

    // running is the video-stream config sheet's visibility.
    @Override
    public final void toggleShowVideoConfig() {
        // running starts false, so the first call sets it to true.
        this.running.setValue(!(Boolean) this.running.getValue());
    }
}
