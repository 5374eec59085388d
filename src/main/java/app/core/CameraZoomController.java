/*
 * Turns gesture callbacks into marking calls and derives the AR screen's UI state as LiveData.
 * Each gesture goes to markingManager with the fixed pointerId and the cursor type last seen on
 * cameraState, and is dropped while no cursor type has arrived. Three intro states, one per cursor
 * type, are recomputed from cameraState, isLocked and a settings flag; combinedVisible is true
 * when any of them is SHOW, and showControls is derived from it plus torch, lock and flash values.
 * The director's callbacks feed isLocked and messageText, and stopObserving removes the observer
 * the constructor registers forever on cameraState.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PointF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.os.Build;
import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.ar.core.TrackingFailureReason;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import com.ixnevan.pilot.R;

public final class CameraZoomController extends ViewModel implements GestureListener {
    /**
     * Written only by cameraObserver and null until cameraState delivers a value; every handler
     * that reads it skips its markingManager call while it is null.
     */
    public CursorType activeSession;
    public final MutableLiveData cameraState;
    public final MarkingManager markingManager;
    public final SettingsStore settings;

    /**
     * Holds the intro state for the cursor type at ordinal 0, driven by showPointerMarkingIntro.
     * stateHidden and stateCancelled hold ordinals 1 and 2 with the arrow and drawing-shape
     * settings, whatever their names suggest.
     */
    public final MediatorLiveData stateShown;
    public final MediatorLiveData stateHidden;
    public final MediatorLiveData stateCancelled;
    public final MediatorLiveData combinedVisible;
    public long pendingTapTime;
    public final MediatorLiveData showControls;
    /**
     * The same id, 1, is passed to every touch-down, pointer, tap, move and touch-up call and is
     * the only key used in zoomState.
     */
    public final long pointerId;
    public final String deviceModel;
    public final MutableLiveData isRecording;
    public final MutableLiveData isPaused;
    public final MutableLiveData isTorchOn;
    /**
     * Starts FALSE and is set to TRUE the first time the controls can be shown; this class never
     * sets it back to FALSE.
     */
    public final MutableLiveData isFlashAvailable;
    /**
     * Starts FALSE and is changed only through the director's tracking callbacks. An intro state
     * needs it TRUE to be SHOW, and until isFlashAvailable is TRUE the controls need it not TRUE.
     */
    public final MutableLiveData isLocked;
    public final MutableLiveData messageState;
    public final MutableLiveData messageText;
    public final MutableLiveData hintState;
    public final SceneViewRecorder recorder;
    public final DragThrottle zoomState;
    public final Observer cameraObserver;

    public CameraZoomController(
            MarkingManager markingManager,
            ArSceneDirector2 director,
            MutableLiveData cameraState,
            SettingsStore settings,
            Context context) {
        super();
        String model = Build.MODEL;

        // getClass() is called only so that a null settings or Build.MODEL throws
        // NullPointerException here rather than later.
        settings.getClass();
        model.getClass();

        this.markingManager = markingManager;
        this.cameraState = cameraState;
        this.settings = settings;
        pointerId = 1L;
        deviceModel = model;
        isRecording = new MutableLiveData();
        isPaused = new MutableLiveData();

        Boolean falseVal = Boolean.FALSE;
        isTorchOn = new MutableLiveData(falseVal);
        isFlashAvailable = new MutableLiveData(falseVal);
        isLocked = new MutableLiveData(falseVal);

        // Each consent state recomputes whenever cameraState or isLocked changes; the observer's
        // kind decides which state is updated.
        MediatorLiveData shown = new MediatorLiveData();
        // Kinds 0 and 1 share the same cursor type and setting; they differ only in the source
        // they are attached to.
        Function1 o1a = introObserver(shown, 0);
        LiveDataObserver m1a = new LiveDataObserver(o1a, 8);
        // A MediatorLiveData follows its sources only while it has an active observer, so these
        // states recompute only while something observes them directly or through combinedVisible
        // and showControls.
        shown.addSource(cameraState, m1a);
        Function1 o1b = introObserver(shown, 1);
        LiveDataObserver m1b = new LiveDataObserver(o1b, 8);
        shown.addSource(isLocked, m1b);
        this.stateShown = shown;

        MediatorLiveData hidden = new MediatorLiveData();
        Function1 o2a = introObserver(hidden, 2);
        LiveDataObserver m2a = new LiveDataObserver(o2a, 8);
        hidden.addSource(cameraState, m2a);
        Function1 o2b = introObserver(hidden, 3);
        LiveDataObserver m2b = new LiveDataObserver(o2b, 8);
        hidden.addSource(isLocked, m2b);
        this.stateHidden = hidden;

        MediatorLiveData cancel = new MediatorLiveData();
        Function1 o3a = introObserver(cancel, 4);
        LiveDataObserver m3a = new LiveDataObserver(o3a, 8);
        cancel.addSource(cameraState, m3a);
        Function1 o3b = introObserver(cancel, 5);
        LiveDataObserver m3b = new LiveDataObserver(o3b, 8);
        cancel.addSource(isLocked, m3b);
        this.stateCancelled = cancel;

        // Attached to all three intro states, so a change in any one of them re-checks whether any
        // is SHOW.
        MediatorLiveData combined = new MediatorLiveData();
        Function1 oc = hook(0);
        LiveDataObserver mc = new LiveDataObserver(oc, 8);
        combined.addSource(stateShown, mc);
        Function1 oh = hook(1);
        LiveDataObserver mh = new LiveDataObserver(oh, 8);
        combined.addSource(stateHidden, mh);
        Function1 on = hook(2);
        LiveDataObserver mn = new LiveDataObserver(on, 8);
        combined.addSource(stateCancelled, mn);
        this.combinedVisible = combined;

        // Because isFlashAvailable is also a source, the post of TRUE in updateControlsVisibility
        // triggers one more recomputation.
        MediatorLiveData ctrl = new MediatorLiveData();
        Function1 oi = hook(3);
        LiveDataObserver mi = new LiveDataObserver(oi, 8);
        ctrl.addSource(isTorchOn, mi);
        Function1 oj = hook(6);
        LiveDataObserver mj = new LiveDataObserver(oj, 8);
        ctrl.addSource(isLocked, mj);
        Function1 ok = hook(7);
        LiveDataObserver mk = new LiveDataObserver(ok, 8);
        ctrl.addSource(combinedVisible, mk);
        Function1 ol = hook(8);
        LiveDataObserver ml = new LiveDataObserver(ol, 8);
        ctrl.addSource(isFlashAvailable, ml);
        this.showControls = ctrl;

        messageState = new MutableLiveData();
        messageText =
                new MutableLiveData(R.string.arcore_initialization_ongoing_message);
        hintState = new MutableLiveData();

        // The recorder gets a 0-by-0 video size, audio on, and exactly one of encoderProfiles or
        // camcorderProfile, depending on the branch taken below.
        SceneViewRecorder recConfig = new SceneViewRecorder();
        recConfig.videoSize = new Size(0, 0);
        recConfig.audioEnabled = true;

        // On API 31 and later the profile comes from the EncoderProfiles of the first camera id;
        // earlier versions use CamcorderProfile.get without a camera id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Object camService = context.getSystemService("camera");
            camService.getClass();
            CameraManager camMan = (CameraManager) camService;
            String id;
            try {
                // Takes the first listed id. An empty list throws ArrayIndexOutOfBoundsException,
                // and a non-numeric id makes Integer.parseInt below throw NumberFormatException.
                id = camMan.getCameraIdList()[0];
            } catch (CameraAccessException e) {
                // rethrow never returns; the throw keeps id definitely assigned on every path that
                // continues past the try.
                throw rethrow(e);
            }
            id.getClass();

            EncoderProfiles encProf;
            // Quality 6 is used when the camera has that profile, otherwise quality 1; the legacy
            // branches choose the same way.
            if (CamcorderProfile.hasProfile(
                    Integer.parseInt(id), 6)) {
                encProf = CamcorderProfile.getAll(id, 6);
                encProf.getClass();
            } else {
                encProf = CamcorderProfile.getAll(id, 1);
                encProf.getClass();
            }

            // If the first video profile is null, the legacy profile is used instead. An empty
            // video profile list makes get(0) throw IndexOutOfBoundsException.
            if (encProf.getVideoProfiles().get(0) != null) {
                recConfig.encoderProfiles = encProf;
            } else {
                CamcorderProfile legacy;
                if (CamcorderProfile.hasProfile(6)) {
                    legacy = CamcorderProfile.get(6);
                    legacy.getClass();
                } else {
                    legacy = CamcorderProfile.get(1);
                    legacy.getClass();
                }
                recConfig.camcorderProfile = legacy;
            }
        } else {
            CamcorderProfile legacy;
            if (CamcorderProfile.hasProfile(6)) {
                legacy = CamcorderProfile.get(6);
                legacy.getClass();
            } else {
                legacy = CamcorderProfile.get(1);
                legacy.getClass();
            }
            recConfig.camcorderProfile = legacy;
        }

        this.recorder = recConfig;

        DragThrottle zoom = new DragThrottle();
        // zoomState is bound to the view model scope of this controller.
        zoom.scope = ViewModelKt.getViewModelScope(this);
        this.zoomState = zoom;

        TaggedWrapper cb = new TaggedWrapper(19, this);
        TutorialMarkerIds sh = new TutorialMarkerIds();
        // Keeps activeSession in step with cameraState. observeForever below also delivers the
        // current value at once if cameraState already holds one.
        this.cameraObserver = value -> activeSession = (CursorType) value;

        markingManager.listener = cb;
        markingManager.timingProvider = sh;

        // director is optional; when it is null, nothing in this class changes isLocked or
        // messageText after construction.
        if (director != null) {
            director.onTrackingChanged = hook(5);
        }
        if (director != null) {
            director.onTrackingFailure = hook(4);
        }
        if (director != null) {
            director.onSessionStarted = () -> hook(9).invoke(null);
        }
        if (director != null) {
            // Stopping reuses kind 5 with FALSE, so isLocked is cleared and the intro states and
            // controls recompute from it.
            director.onStopped = () -> hook(5).invoke(Boolean.FALSE);
        }

        // Has to be balanced by stopObserving, because an observeForever observer is not removed
        // by any lifecycle.
        cameraState.observeForever(this.cameraObserver);
        // A flushed point is replayed as onMove with both corner arguments set to that point, and
        // is dropped if no cursor type is active at flush time.
        zoomState.setOnFlush((id, point) -> {
            CursorType cursor = activeSession;
            if (cursor != null) {
                markingManager.onMove(point.x, point.y, point.x, point.y, id, cursor);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onFocusTap(float x, float y) {
        CursorType cursor = activeSession;
        if (cursor != null) {
            long id = pointerId;
            String dev = deviceModel;
            markingManager.onTouchDown(x, y, cursor, id, dev);
        }
    }

    @Override
    public final void onZoomChanged(float z) {
        CursorType cursor = activeSession;
        if (cursor != null) {
            markingManager.scaleMarker(z, cursor);
        }
    }

    @Override
    public final void onPanStart(float x, float y) {
        CursorType cursor = activeSession;
        if (cursor != null) {
            markingManager.showPointer(x, y, pointerId, cursor);
        }
    }

    @Override
    public final void onTapDown() {}

    /**
     * Each pan move goes to markingManager.onTap; onMove is reached only from onPinchStart and
     * from points flushed by zoomState.
     */
    @Override
    public final void onPanMove(float x, float y) {
        CursorType cursor = activeSession;
        if (cursor != null) {
            markingManager.onTap(x, y, pointerId, cursor);
        }
    }

    @Override
    public final void onTapUp() {}

    /**
     * Both points go straight to onMove only when zoomState reports nothing pending for pointerId.
     * The second point is always stored in zoomState, so later positions reach markingManager
     * through the flush callback.
     */
    @Override
    public final void onPinchStart(float x1, float y1, float x2, float y2) {
        DragThrottle state = zoomState;
        long id = pointerId;
        boolean tracked = state.isPending(id);
        long id2 = pointerId;
        PointF ptr;
        if (!tracked) {
            CursorType cursor = activeSession;
            if (cursor != null) {
                markingManager.onMove(x1, y1, x2, y2, id2, cursor);
            }
        }
        ptr = new PointF(x2, y2);
        state.put(id2, ptr);
    }

    /**
     * Ends the touch, removes pointerId from zoomState and sets messageState to an ErrorState
     * holding Unit; setValue requires the main thread.
     */
    @Override
    public final void onTapEnd(float x, float y) {
        markingManager.onTouchUp(x, y, pointerId);
        zoomState.remove(pointerId);
        ErrorState err = new ErrorState(Unit.INSTANCE);
        messageState.setValue(err);
    }

    /**
     * Removes only the cameraState observer; the director callbacks and the markingManager
     * listener set in the constructor stay in place.
     */
    @Override
    public final void stopObserving() {
        cameraState.removeObserver(cameraObserver);
    }

    /**
     * Computes one intro state and posts it only when it differs from the current value. With the
     * setting on, SHOW needs isLocked TRUE and cameraState equal to target; if the state was SHOW
     * and cameraState moves to another type, the setting is turned off and CANCEL is posted. With
     * the setting off, show true gives FINISHED and anything else gives DONT_SHOW.
     */
    public final void updateState(boolean show, CursorType target,
                                  MediatorLiveData out, BooleanPreference pref) {
        boolean val = (Boolean) pref.get();
        ConsentState result = ConsentState.DONT_SHOW;

        if (val) {
            Object cur = out.getValue();
            ConsentState shownState = ConsentState.SHOW;

            if (cur == shownState) {
                Object camVal = cameraState.getValue();
                // For example, state SHOW for target and cameraState switches to another cursor
                // type: pref becomes FALSE and the result is CANCEL.
                if (camVal != target) {
                    pref.set(Boolean.FALSE);
                    result = ConsentState.CANCEL;
                } else {
                    Boolean lockVal = (Boolean) isLocked.getValue();
                    boolean camTarget = cameraState.getValue() == target;
                    if (Intrinsics.areEqual(lockVal, Boolean.TRUE) && camTarget) {
                        result = shownState;
                    }
                }
            } else {
                Boolean lockVal = (Boolean) isLocked.getValue();
                boolean camTarget = cameraState.getValue() == target;
                if (Intrinsics.areEqual(lockVal, Boolean.TRUE) && camTarget) {
                    result = ConsentState.SHOW;
                }
            }
        } else if (show) {
            result = ConsentState.FINISHED;
        }

        // postValue is asynchronous, so getValue can still return the previous state until the
        // posted one is applied.
        if (result != out.getValue()) {
            out.postValue(result);
        }
    }

    /**
     * True when at least one intro state is SHOW; for example, DONT_SHOW, SHOW and FINISHED give
     * true. A state still pending in postValue is not seen yet.
     */
    public final void updateCombinedVisible() {
        Object sa = stateShown.getValue();
        ConsentState show = ConsentState.SHOW;

        boolean need = sa == show
                || stateHidden.getValue() == show
                || stateCancelled.getValue() == show;

        combinedVisible.postValue(need);
    }

    /**
     * Controls can show only when the torch is not TRUE, combinedVisible is not TRUE, and isLocked
     * is not TRUE unless isFlashAvailable is already TRUE. For example, torch FALSE, locked FALSE,
     * flash FALSE and combined FALSE give true and set flash; after that, locked TRUE no longer
     * blocks.
     */
    public final void updateControlsVisibility() {
        Object torch = isTorchOn.getValue();
        Boolean T = Boolean.TRUE;
        boolean tTorch = Intrinsics.areEqual(torch, T);

        LiveData flash = isFlashAvailable;
        Object locked = isLocked.getValue();
        boolean canShow = false;

        if (!tTorch
                && (!Intrinsics.areEqual(locked, T)
                || Intrinsics.areEqual(flash.getValue(), T))
                && !Intrinsics.areEqual(combinedVisible.getValue(), T)) {
            canShow = true;
        }

        showControls.postValue(canShow);

        // Once shown, the controls stay shown while tracking is lost.
        if (canShow && Intrinsics.areEqual(flash.getValue(), Boolean.FALSE)) {
            isFlashAvailable.postValue(Boolean.TRUE);
        }
    }

    /**
     * Kinds 0 to 5: the pointer, arrow and drawing intro states (two kinds each, one per source),
     * each recomputed on its setting.
     */
    private Function1 introObserver(MediatorLiveData out, int kind) {
        // kind / 2 maps kinds 0 and 1 to ordinal 0, kinds 2 and 3 to ordinal 1, and kinds 4 and 5
        // to ordinal 2; the preference is chosen by the same ranges.
        CursorType target = CursorType.values()[kind / 2];
        BooleanPreference pref = kind < 2 ? settings.showPointerMarkingIntro
                : kind < 4 ? settings.showArrowMarkingIntro : settings.showDrawingShapeMarkingIntro;
        return value -> {
            // show is whether this state is SHOW right now, which updateState turns into FINISHED
            // once the setting is off.
            updateState(out.getValue() == ConsentState.SHOW, target, out, pref);
            return Unit.INSTANCE;
        };
    }

    /**
     * Kinds 0 to 2: a consent state changed; 3, 6, 7 and 8: a source of the controls changed; 4:
     * the director's tracking failure reason (any but NONE shows the preparing message again); 5:
     * tracking found or lost (isLocked); 9: the AR session started.
     */
    private Function1 hook(int kind) {
        return value -> {
            if (kind <= 2) {
                updateCombinedVisible();
            } else if (kind == 4) {
                if (value != TrackingFailureReason.NONE) {
                    messageText.postValue(R.string.arcore_initialization_ongoing_message);
                }
            } else if (kind == 5) {
                // The value is stored unchecked; updateState casts it to Boolean, so a non-Boolean
                // value would throw a ClassCastException there.
                isLocked.postValue(value);
            } else if (kind == 9) {
                messageText.postValue(R.string.arcore_initialization_ongoing_message);
            } else {
                // Every kind not matched above lands here, not only 3, 6, 7 and 8.
                updateControlsVisibility();
            }
            return Unit.INSTANCE;
        };
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
