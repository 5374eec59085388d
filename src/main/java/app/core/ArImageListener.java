/*
 * Stateless ImageReader listener, shared through INSTANCE, that passes every reader reporting a
 * new image to SharedCamera.a.
 */
package app.core;

import android.media.ImageReader;

import com.google.ar.core.SharedCamera;

public final class ArImageListener implements ImageReader.OnImageAvailableListener {
    public static final ArImageListener INSTANCE = new ArImageListener();

    @Override
    public final void onImageAvailable(ImageReader it) {
        SharedCamera.a(it);
    }
}
