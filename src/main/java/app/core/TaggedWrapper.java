/*
 * Routes calls to an object held in target, whose expected type depends on the method called. The
 * add methods treat target as a MarkingViewModelHolder and pass their long arguments to the native
 * marking model, returning the native result. setActive treats it as a CameraZoomController and
 * updates its state. A target of another type makes those casts throw ClassCastException. The
 * listener callbacks do nothing beyond null checks on some arguments.
 */
package app.core;
import kotlin.Unit;

import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Parcel;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class TaggedWrapper implements TimingProvider, MarkingListener {
    public final int tag;
    public final Object target;

    @Override
    public long addArrow(long j, long j2, long j3) {
        MarkingViewModelNative markingViewModelNative = ((MarkingViewModelHolder) this.target).nativeModel;
        // The first two arguments are passed swapped: addArrow(a, b, c) forwards b, a, c, while
        // the other add methods keep their order.
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddArrow(markingViewModelNative.nativePointer, markingViewModelNative, j2, j, j3);
    }

    @Override
    public long addDrawing(long j, long j2) {
        MarkingViewModelNative markingViewModelNative = ((MarkingViewModelHolder) this.target).nativeModel;
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddDrawing(markingViewModelNative.nativePointer, markingViewModelNative, j, j2);
    }

    @Override
    public long addFadingArrow(long j, long j2) {
        MarkingViewModelNative markingViewModelNative = ((MarkingViewModelHolder) this.target).nativeModel;
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddFadingArrow(markingViewModelNative.nativePointer, markingViewModelNative, j, j2);
    }

    @Override
    public long addFadingDrawing(long j, long j2) {
        MarkingViewModelNative markingViewModelNative = ((MarkingViewModelHolder) this.target).nativeModel;
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddFadingDrawing(markingViewModelNative.nativePointer, markingViewModelNative, j, j2);
    }

    /**
     * This and the other empty callbacks below leave all state unchanged.
     */
    @Override
    public void onArrowAdded(CallbackRegistration callbackRegistration) {
    }

    @Override
    public void onParticipantLeft(long j) {
    }

    @Override
    public void onShapeDetected(ShapeType shapeType) {
        // Dereferences the argument so a null shape type throws NullPointerException; nothing else
        // happens.
        shapeType.getClass();
    }

    @Override
    public void deleteAllMarkers(FlagSet flagSet, boolean z) {
    }

    @Override
    public void onShapeDetectionTriggered() {
    }

    @Override
    public void onShapeReverted(ShapeType shapeType) {
        shapeType.getClass();
    }

    @Override
    public void onDrawingAdded(CallbackRegistration callbackRegistration) {
    }

    @Override
    public void removeMarker(CallbackRegistration callbackRegistration, FlagSet flagSet) {
        // Only null-checks the registration; the flag set is ignored.
        callbackRegistration.getClass();
    }

    @Override
    public void onPointerAdded(long j) {
    }

    @Override
    public void onMarkerSelected(CallbackRegistration callbackRegistration) {
    }

    @Override
    public void setActive(boolean z, boolean z2) {
        // The tag is not consulted here, and target must be a CameraZoomController.
        CameraZoomController cameraZoomController = (CameraZoomController) this.target;
        // The paused flag is always updated. The event is emitted only when z2 is true.
        cameraZoomController.isPaused.setValue(z);
        if (z2) {
            // A fresh ErrorState wrapping Unit is set on each call with z2 true, even when the
            // previous value was also an error.
            cameraZoomController.messageState.setValue(new ErrorState(Unit.INSTANCE));
        }
    }

    public TaggedWrapper(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }
}
