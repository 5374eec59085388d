package app.core;

import androidx.activity.result.ActivityResultCallback;

import com.ixnevan.pilot.activity.MainActivity;

/**
 * The answers to MainActivity's permission requests. Kind 0 camera: granted opens the QR scanner,
 * denied sets the flag that onResume reports. Kind 1 microphone: denied sets its flag. Kind 2
 * notifications: logged; denied shows home's notification sheet.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    private final MainActivity activity;
    private final int kind;

    public PermissionResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        boolean ok = Boolean.TRUE.equals(granted);
        switch (kind) {
            case 0:
                if (ok) {
                    activity.viewModel.navigator.navigate(QrScanned.INSTANCE);
                } else {
                    activity.appSettings.showCameraPermissionSnackbar.set(Boolean.TRUE);
                }
                break;
            case 1:
                if (!ok) {
                    activity.appSettings.showAudioPermissionSnackbar.set(Boolean.TRUE);
                }
                break;
            default:
                Platform.logInfo("MainActivity", "Notification permission granted: " + ok);
                // Refused: home's sheet explains why notifications help and leads to their settings.
                if (!ok) {
                    activity.viewModel.overlayState.setValue(Boolean.TRUE);
                }
                break;
        }
    }
}
