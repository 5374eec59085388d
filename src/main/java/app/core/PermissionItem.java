package app.core;

/**
 * One permission the tutorial asks for (PermissionsFragment), with the message shown when it is
 * denied and, for the microphone, the message that recording goes on without it (0: none).
 */
public final class PermissionItem {
    public final PermissionType type;
    public final String deniedMessage;
    public int continueMessageRes;

    public PermissionItem(PermissionType type, String deniedMessage) {
        this.type = type;
        this.deniedMessage = deniedMessage;
    }

    public final String permission() {
        switch (this.type) {
            case CAMERA:
                return "android.permission.CAMERA";
            case AUDIO:
                return "android.permission.RECORD_AUDIO";
            default:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
        }
    }
}
