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
                MarkerOverlay overlay = (MarkerOverlay) this.target;
                int textureId = (Integer) p0;
                ((ObjectRenderer) overlay.styleSource).objectTextureId = textureId;
                ((ObjectRenderer) ((ImageSet) overlay.dataSource).first).objectTextureId = textureId;
                return unit;
            }
            default:
                throw new IllegalArgumentException("CallbackAdapter kind " + this.kind);
        }
    }
}
