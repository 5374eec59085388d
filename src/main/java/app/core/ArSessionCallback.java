/*
 * Implements a one-argument callback whose work depends on kind. Kind 0 receives an ARCore Session
 * or null. With a session, it copies depth and stabilization availability from target's
 * arSessionManager into target's LiveData and applies the stored stabilization choice. With null,
 * it runs target's onStopped callback. Any other kind receives a BaseRenderer and, when that
 * renderer is a Marker2, gives it target's current preview size.
 */
package app.core;

import kotlin.Unit;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.google.ar.core.Session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArSessionCallback implements Function1 {
    public final ArSceneDirector2 target;
    public final int kind;

    public ArSessionCallback(final ArSceneDirector2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final BaseRenderer renderer = (BaseRenderer)o;
                // getClass() here only forces a NullPointerException when the renderer is null.
                renderer.getClass();
                Marker2 marker;
                if (renderer instanceof Marker2) {
                    marker = (Marker2)renderer;
                }
                else {
                    marker = null;
                }
                if (marker != null) {
                    final Size previewSize = this.target.previewSize;
                    // This throws if previewSize is still null, so this kind must run only after
                    // the preview size is set.
                    previewSize.getClass();
                    marker.viewportSize = previewSize;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Session session = (Session)o;
                final ArSceneDirector2 target = this.target;
                if (session != null) {
                    final MutableLiveData sessionStateData = target.depthSupported;
                    final ArSceneDirector sceneDirector = target.arSessionManager;
                    sessionStateData.setValue(sceneDirector.depthAvailable);
                    target.eisSupported.setValue(sceneDirector.stabilizationAvailable);
                    // Stabilization is configured only when the device reports support for it;
                    // otherwise only the LiveData flags change.
                    if (sceneDirector.stabilizationAvailable) {
                        sceneDirector.setImageStabilization(target.stabilizationEnabled);
                    }
                }
                else {
                    final Function0 onSessionLost = target.onStopped;
                    if (onSessionLost != null) {
                        onSessionLost.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
