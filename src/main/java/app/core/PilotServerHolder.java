package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The main screen's server address (empty while the default server is used), as a state flow. */
public final class PilotServerHolder extends ViewModel {
    public final MutableStateFlow serverUrl = StateFlowKt.MutableStateFlow("");
}
