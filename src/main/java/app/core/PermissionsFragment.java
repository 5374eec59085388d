package app.core;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * TutorialFragment's child that asks for its pending permissions (one system request each time it
 * resumes). A denied permission shows its message, or, where the job goes on without it (the
 * microphone's continue message), that message with the settings action; once nothing is pending the
 * tutorial is told (listener.onPermissionRequestDone), which removes this fragment, and a recording
 * that asked for the microphone starts, with or without sound (listener.startRecordingIfPermitted).
 */
public final class PermissionsFragment extends Fragment {
    public static final int REQUEST_CODE = 10;
    public final ArrayList<PermissionItem> permissions = new ArrayList<>();
    public TutorialFragment listener;

    @Override
    public void onResume() {
        super.onResume();
        if (this.permissions.isEmpty()) {
            return;
        }
        String[] names = new String[this.permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = this.permissions.get(i).permission();
        }
        requestPermissions(names, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        super.onRequestPermissionsResult(requestCode, names, results);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean recording = false;
        for (int i = 0; i < names.length && i < results.length; i++) {
            for (PermissionItem item : new ArrayList<>(this.permissions)) {
                if (item.permission().equals(names[i])) {
                    // Only the record action asks for the microphone.
                    recording |= item.type == PermissionType.AUDIO;
                    if (results[i] != PackageManager.PERMISSION_GRANTED && item.continueMessageRes != 0 && this.listener != null) {
                        this.listener.showPermissionDeniedSnackbar(item.continueMessageRes);
                    } else if (results[i] != PackageManager.PERMISSION_GRANTED && getContext() != null) {
                        Toast.makeText(getContext(), item.deniedMessage, Toast.LENGTH_LONG).show();
                    }
                    this.permissions.remove(item);
                    if (this.listener != null) {
                        this.listener.pendingPermissions.remove(item);
                    }
                }
            }
        }
        if (this.permissions.isEmpty() && this.listener != null) {
            this.listener.onPermissionRequestDone();
            if (recording) {
                this.listener.startRecordingIfPermitted();
            }
        }
    }
}
