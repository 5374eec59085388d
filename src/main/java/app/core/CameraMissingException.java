/*
 * Checked exception signalling that an expected device camera is absent; it keeps the requested
 * camera id and wraps the argument error.
 */
package app.core;

public final class CameraMissingException extends Exception {
    public final int cameraId;

    public CameraMissingException(int cameraId, IllegalArgumentException cause) {
        super("Expected camera missing from device.", cause);
        this.cameraId = cameraId;
    }
}
