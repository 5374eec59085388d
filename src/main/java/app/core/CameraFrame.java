/*
 * Read-only camera image with format, size, planes and info; closable through AutoCloseable.
 */
package app.core;

public interface CameraFrame extends AutoCloseable {
    FrameInfo getImageInfo();
    int getFormat();
    int getHeight();
    int getWidth();
    FramePlane[] getPlanes();
}
