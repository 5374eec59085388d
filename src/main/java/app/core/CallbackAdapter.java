/*
 * Adapts one Function1 callback to several unrelated targets, and the kind number fixed at
 * construction chooses the action. Each invoke casts the stored target and the argument to the
 * types that kind expects, performs a side effect and returns Unit. A kind paired with the wrong
 * target or argument type therefore fails with a ClassCastException.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 7: {
                // The overlay's style renderer and the first renderer of its data set both receive
                // the same texture id, so the two draw with one texture.
                MarkerOverlay overlay = (MarkerOverlay) this.target;
                int textureId = (Integer) p0;
                ((ObjectRenderer) overlay.styleSource).objectTextureId = textureId;
                ((ObjectRenderer) ((ImageSet) overlay.dataSource).first).objectTextureId = textureId;
                return unit;
            }
            case 5: {
                SessionActivityCompose runnable = (SessionActivityCompose) this.target;
                boolean locked = (Boolean) p0;
                SessionActivityViewModel viewModel = runnable.sessionActivityViewModel;
                // The view model is a late-initialized property, so reading it before it is
                // assigned throws here instead of continuing with null.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionActivityViewModel");
                    throw null;
                }

                // The same boolean sets the view model flag and also chooses the orientation
                // request below.
                viewModel.screenshotRequested = locked;
                viewModel.refresh();

                // 14 locks the current orientation, -1 leaves it unspecified
                runnable.setRequestedOrientation(locked ? 14 : -1);

                return unit;
            }
            case 12:
                String s1 = (String) p0;
                // getClass acts as a null check, so a null string throws here before any coroutine
                // is launched.
                s1.getClass();

                TakeScreenshotViewModel ocrViewModel = (TakeScreenshotViewModel) this.target;
                // The work runs in the view model's own scope with default start, so it is
                // cancelled when that scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ocrViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(ocrViewModel, s1, null, 16));
                return unit;
            // Any kind other than 7, 5 or 12 is rejected here rather than silently ignored.
            default:
                throw new IllegalArgumentException("CallbackAdapter kind " + this.kind);
        }
    }
}
