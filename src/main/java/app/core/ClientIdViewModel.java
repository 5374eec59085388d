package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ClientIdViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IClientIdViewModelSWIGJNI;

/** Home's own ID: the native client-ID view model and the ID it publishes. */
public final class ClientIdViewModel extends ViewModel {
    public final ClientIdViewModelNative nativeModel;
    public final NativeLiveDataString clientIdLiveData;
    /** Whether home offers to share the ID (the core's share-button state). */
    public final NativeLiveDataBool shareButtonEnabled;

    public ClientIdViewModel(ClientIdViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
        this.clientIdLiveData = new NativeLiveDataString(
                IClientIdViewModelSWIGJNI.ClientIdViewModelNative_GetTeamViewerId(nativeModel.nativePtr, nativeModel), true);
        this.shareButtonEnabled = new NativeLiveDataBool(
                IClientIdViewModelSWIGJNI.ClientIdViewModelNative_GetShareButtonEnabledState(nativeModel.nativePtr, nativeModel), true);
    }

    /** The own ID as the core formats it ("" until the core has one). */
    public final String getClientId() {
        String id = clientIdLiveData.getValue();
        return id == null ? "" : id;
    }

    @Override
    public final void onCleared() {
        nativeModel.releaseNative();
    }
}
