package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import app.core.im3;

public final class LogTextViewModel extends ViewModelBase implements LogController {
    public final ViewModelPropertyReference scope;
    public final Function0 logSupplier;
    public final Function0 onClear;
    public final Function0 onStop;
    public final boolean logEnabled;
    public final im3 logText;
    public final im3 statusText;
    public final im3 running;
    public final CoroutineFlow logTextState;
    public final CoroutineFlow statusState;
    public String suffix = "";
    public final StringBuilder logBuilder = new StringBuilder();
    public final StringBuilder statusBuilder = new StringBuilder();
    public final StringBuilder tempBuilder = new StringBuilder();

    /**
     * Starts at 0, so the first updateLogText call always refreshes.
     */
    public long lastUpdateMillis;

    public LogTextViewModel(ViewModelPropertyReference scope, Function0 logSupplier, LiveData logLiveData, LiveData statusLiveData, Function0 onClear, Function0 onStop, boolean logEnabled) {
        this.scope = scope;
        this.logSupplier = logSupplier;
        this.onClear = onClear;
        this.onStop = onStop;
        this.logEnabled = logEnabled;
        this.logText = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
        this.statusText = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
        this.running = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
        this.logTextState = LiveDataFlows.fromLiveData(logLiveData);
        this.statusState = LiveDataFlows.fromLiveData(statusLiveData);
    }

    // Refreshes the shown log text at most once per second.
    public final void updateLogText() {
        // With logging disabled, logText keeps its initial empty value.
        if (this.logEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // Strictly over 1000 ms. Calls inside the window are dropped, not deferred. Example:
            // after a refresh at 5000, a call at 5800 is skipped and one at 6001 refreshes.
            if (currentTimeMillis - this.lastUpdateMillis > 1000) {
                // The builder is reused across refreshes, and clearing it keeps earlier text from
                // piling up.
                this.logBuilder.setLength(0);
                String text = this.logBuilder.append((String) this.logSupplier.invoke()).append(this.suffix + "\n").toString();
                this.logText.setValue(text);
                this.lastUpdateMillis = currentTimeMillis;
            }
        }
    }
}
