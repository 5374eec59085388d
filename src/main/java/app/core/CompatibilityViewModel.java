package app.core;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.google.ar.core.ArCoreApk;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.CompatibilityViewModelNative;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.ICompatibilityViewModelSWIGJNI;
import core.AppContextProvider;

/**
 * Holds the reported, enabled and visible flags as compose state next to the native peer that
 * receives the compatibility report.
 */
public final class CompatibilityViewModel extends ViewModel {
    public final Parent parent;
    public final CompatibilityViewModelNative nativeModel;
    public final MutableState reported = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final Observer<Object> sessionObserver;

    public CompatibilityViewModel(Parent parent, CompatibilityViewModelNative compatibilityViewModelNative) {
        this.parent = parent;
        this.nativeModel = compatibilityViewModelNative;
        ParentSessionHolder parentState = parent.state;
        // observeForever is not tied to a lifecycle, so this observer is removed in onCleared.
        this.sessionObserver = event -> {
            boolean isEnabled = Boolean.TRUE.equals(event);
            setEnabled(isEnabled);
            // Once the user has got it, the dialog does not come back.
            updateReported(isEnabled && parent.isReady() || (Boolean) SettingsStore.INSTANCE.compatibilityDialogDismissed.get());
        };
        parentState.sessionLive.observeForever(this.sessionObserver);
    }

    @Override
    public final void onCleared() {
        // Frees the native peer; nativeModel must not be called after the view model is cleared.
        this.parent.state.sessionLive.removeObserver(this.sessionObserver);
        this.nativeModel.releaseNative();
    }

    public final boolean getReported() {
        return ((Boolean) this.reported.getValue()).booleanValue();
    }

    /**
     * MainActivity's ARCore check: the device's support is known now; the report follows it. Where ARCore is
     * supported but not installed (or too old), the dialog offers its install.
     */
    public final void setArCoreSupported(boolean supported) {
        this.parent.arCoreSupported = supported;
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(AppContextProvider.getApplication());
        this.visible.setValue(Boolean.valueOf(availability == ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED
                || availability == ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD));
        this.parent.state.sessionLive.setValue(Boolean.valueOf(supported));
    }

    /** Hides the compatibility dialog, which shows while reported is set. */
    public final void hideDialog() {
        this.reported.setValue(Boolean.FALSE);
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(Boolean.valueOf(z));
    }

    /**
     * The stored flag is the inverse of z. The native report is sent only while not yet reported
     * and z is false. Once reported is true, later calls with false do not report again.
     */
    public final void updateReported(boolean z) {
        if (!getReported() && !z) {
            CompatibilityViewModelNative compatibilityViewModelNative = this.nativeModel;
            ICompatibilityViewModelSWIGJNI.CompatibilityViewModelNative_ReportCompatibilityView(compatibilityViewModelNative.nativePtr, compatibilityViewModelNative);
        }
        this.reported.setValue(Boolean.valueOf(!z));
    }
}
