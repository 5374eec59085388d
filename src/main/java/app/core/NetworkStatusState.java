package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.NetworkStatusViewModelNative;

/** Holds the core's network-status view model for the main window; frees it when cleared. */
public final class NetworkStatusState extends ViewModel {
    public final NetworkStatusViewModelNative viewModel;

    public NetworkStatusState(NetworkStatusViewModelNative viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onCleared() {
        viewModel.release();
    }
}
