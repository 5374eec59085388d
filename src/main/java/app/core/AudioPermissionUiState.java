/*
 * Keeps the session window's microphone permission for Compose: the native view model, and an
 * observable flag that starts false. Under the structural equality policy, writing an equal value
 * to the flag does not notify readers.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IAudioPermissionViewModel;

/** The session window's microphone permission: the native view model and whether it was granted. */
public final class AudioPermissionUiState extends ViewModel {
    public final IAudioPermissionViewModel viewModel;
    public final MutableState permissionState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public AudioPermissionUiState(IAudioPermissionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Runs once, when the owner clears the ViewModel. After delete() the native view model can no
     * longer be used.
     */
    @Override
    public void onCleared() {
        this.viewModel.delete();
    }
}
