package app.core;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The main screen's server address (empty while the default server is used), as a state flow. */
public final class PilotServerHolder extends ViewModel {
    public final MutableStateFlow serverUrl = StateFlowKt.MutableStateFlow("");
    /** Whether the app is online with its server, as home's mode label shows it (nothing in the tree sets it otherwise). */
    public final MutableState modeState = SnapshotStateKt.mutableStateOf(ScreenMode.Online, SnapshotStateKt.structuralEqualityPolicy());
}
