/*
 * Forwards marking events to a native marking model through SWIG JNI calls. Each listener method
 * casts payload to MarkingViewModelHolder, takes its nativeModel, and passes both the native
 * pointer and the Java wrapper to the JNI function. A marker is identified by its type, converted
 * to a native enum value, plus its id and frame number. Shape events are converted through the
 * holder's shapeCode and then ShapeMapping.toNative. setActive works differently: it updates the
 * holder's active flag and launches a coroutine on the holder's view-model scope instead of
 * calling native code directly.
 */
package app.core;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.work.impl.WorkDatabase;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import javax.crypto.KeyGenerator;

import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.parser.moshi.JsonReader;
import io.sentry.instrumentation.file.SentryFileInputStream;
import com.airbnb.lottie.utils.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import okio.Okio;

public final class StateHolder5 implements MarkingListener {
    /**
     * Variant tag set by the constructor; none of the listener methods read it.
     */
    public final int kind;
    /**
     * The listener methods require this to hold a MarkingViewModelHolder; any other object, such
     * as the executors given to the kind 2 constructor, makes their cast throw ClassCastException.
     */
    public Object payload;

    public StateHolder5(final int type, final Object value) {
        this.kind = type;
        this.payload = value;
    }

    /** Kind 2: the app's executors, installed by PilotApplication as ServiceHolder.stateHolder. */
    public StateHolder5(final core.ExecutorProvider executors) {
        this(2, executors);
    }

    @Override
    public void onArrowAdded(final CallbackRegistration callbackRegistration) {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        final MarkerTypeNative markerType = MarkingViewModelHolder.toNativeMarkerType(callbackRegistration.type);
        final long id = callbackRegistration.id;
        final long frameNumber = callbackRegistration.frameNumber;
        // The draw frame number is reported before the add event, so the native model first
        // receives the marker's type, id and frame number and then the add notice for the same id.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_SendObjectDrawFrameNumber(c.nativePointer, c, markerType.value, id, frameNumber);
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnArrowAdded(c.nativePointer, c, callbackRegistration.id);
    }

    @Override
    public void onDrawingAdded(final CallbackRegistration callbackRegistration) {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        final MarkerTypeNative markerType = MarkingViewModelHolder.toNativeMarkerType(callbackRegistration.type);
        final long id = callbackRegistration.id;
        final long frameNumber = callbackRegistration.frameNumber;
        // Same two-step order as onArrowAdded: first the frame number for this type and id, then
        // the drawing-added event.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_SendObjectDrawFrameNumber(c.nativePointer, c, markerType.value, id, frameNumber);
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnDrawingAdded(c.nativePointer, c, callbackRegistration.id);
    }

    @Override
    public void onMarkerSelected(final CallbackRegistration callbackRegistration) {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        // Selection identifies the marker by native type value, id and frame number in a single
        // call, with no separate frame-number report first.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_selectMarker(c.nativePointer, c, MarkingViewModelHolder.toNativeMarkerType(callbackRegistration.type).value, callbackRegistration.id, callbackRegistration.frameNumber);
    }

    @Override
    public void onParticipantLeft(final long n) {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        // n is passed unchanged as the identifier of the leaving participant.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_DeleteAllMarkersOfLeavingParticipant(c.nativePointer, c, n);
    }

    @Override
    public void onPointerAdded(final long n) {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnPointerAdded(c.nativePointer, c, n);
    }

    @Override
    public void deleteAllMarkers(final FlagSet set, final boolean b) {
        // Both flags come from one FlagSet. SIDE_EFFECT gives false and false, LOCAL_USER gives
        // true and true, and any other value gives true and false. b is passed through unchanged.
        final boolean notSideEffect = set != FlagSet.SIDE_EFFECT;
        final boolean localUser = set == FlagSet.LOCAL_USER;
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_DeleteAllMarkers(c.nativePointer, c, notSideEffect, localUser, b);
    }

    @Override
    public void onShapeDetected(final ShapeType shapeType) {
        // getClass() only forces a NullPointerException for a null shape type before any native
        // call is made.
        shapeType.getClass();
        final MarkingViewModelHolder markingViewModelHolder = (MarkingViewModelHolder)this.payload;
        final MarkingViewModelNative c = markingViewModelHolder.nativeModel;
        // The shape type becomes an int through the holder and then a native value through
        // ShapeMapping, the same two steps onShapeReverted uses.
        final int m = MarkingViewModelHolder.shapeCode(markingViewModelHolder, shapeType);
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeDetected(c.nativePointer, c, ShapeMapping.toNative(m));
    }

    @Override
    public void onShapeDetectionTriggered() {
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeDetectionTriggered(c.nativePointer, c);
    }

    @Override
    public void onShapeReverted(final ShapeType shapeType) {
        shapeType.getClass();
        final MarkingViewModelHolder markingViewModelHolder = (MarkingViewModelHolder)this.payload;
        final MarkingViewModelNative c = markingViewModelHolder.nativeModel;
        final int m = MarkingViewModelHolder.shapeCode(markingViewModelHolder, shapeType);
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeReverted(c.nativePointer, c, ShapeMapping.toNative(m));
    }

    @Override
    public void removeMarker(final CallbackRegistration callbackRegistration, final FlagSet set) {
        callbackRegistration.getClass();
        // Same rule as in deleteAllMarkers: the flag is false only for SIDE_EFFECT, and true for
        // LOCAL_USER or any other value.
        final boolean b = set != FlagSet.SIDE_EFFECT;
        final MarkingViewModelNative c = ((MarkingViewModelHolder)this.payload).nativeModel;
        final MarkerTypeNative markerType = MarkingViewModelHolder.toNativeMarkerType(callbackRegistration.type);
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RemoveMarker(c.nativePointer, c, markerType.value, callbackRegistration.id, callbackRegistration.frameNumber, b);
    }

    @Override
    public void setActive(final boolean b, final boolean b2) {
        final MarkingViewModelHolder markingViewModelHolder = (MarkingViewModelHolder)this.payload;
        // The flag is written on the caller's thread before the launch, so reads of active see the
        // new value even before the coroutine runs.
        markingViewModelHolder.active = b;
        // ActiveStateUpdate receives both booleans and runs under the view-model scope, so it is
        // cancelled when that scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(markingViewModelHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActiveStateUpdate(markingViewModelHolder, b, b2, null));
    }
}
