/*
 * Connects the native marking model and the scene's marker manager in both directions. The
 * constructor points MarkingManager's listener and timing provider back at this holder. It then
 * registers one Java callback for each core signal: marking, free-hand start, point and stop,
 * pointer start, drag and stop, selection, clear, remove-last, and the video stream's pause and
 * resume. Before calling the manager, each positional callback scales the core's fractional
 * coordinates to scene pixels through viewX and viewY. All registered callbacks are kept in
 * signals, and onCleared disconnects every one of them before deleting the native model.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImpl;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;
import com.ixnevan.swigcallbacklib.LongSignalCallback;
import com.ixnevan.swigcallbacklib.SignalCallbackBase;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The session's marking view model: the native marking model and whether the image is frozen
 * (active, told by MarkingManager's listener). In the presenter scene (ArSceneContent, made by
 * MarkingViewModelFactory) also the scene's director, its markers (markingManager), the freeze
 * state's requests to the window (saveRequests: frozen or not; stopRequests: an unfreeze that
 * cleared markers) and the remove-all question. There it joins the marking layer to the core:
 * markers placed in the scene are reported to the core (StateHolder5, TaggedWrapper), and the
 * core's signals place, select, move and remove the other participants' markers and pointers, clear them,
 * and freeze or unfreeze the image (the video's pause and resume).
 */
public class MarkingViewModelHolder extends ViewModel {
    public final MarkingViewModelNative nativeModel;
    public boolean active;

    public SceneDirector sceneDirector;
    public MarkingManager markingManager;
    /**
     * Capacity -1 is kotlinx's CONFLATED, so only the latest unreceived request is kept and
     * senders never suspend.
     */
    public final Channel saveRequests = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    /**
     * Also conflated: a new stop request that arrives before the previous one is received replaces
     * it.
     */
    public final Channel stopRequests = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    /**
     * Starts false, so the dialog is hidden; with structural equality, writing the same Boolean
     * again does not count as a change.
     */
    public final MutableState showRemoveAllDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The remove-all question's flag, under the name the dialog's actions (ViewModelAction 26, 27) use. */
    public final MutableState markingActive = showRemoveAllDialog;
    /** The core's signal callbacks, kept while the view model lives (the core holds them weakly). */
    public final List<SignalCallbackBase> signals = new ArrayList<>();

    public MarkingViewModelHolder(MarkingViewModelNative nativeModel, MarkingManager markingManager, VideoStreamViewModelNative video) {
        this.nativeModel = nativeModel;
        this.markingManager = markingManager;
        // The director is read from the manager's context instead of being passed in; if mapHost
        // is any other type, the cast throws ClassCastException. viewX and viewY depend on this
        // field.
        this.sceneDirector = (SceneDirector) markingManager.context.mapHost;
        // The listener and timing provider are installed before any core signal is registered, so
        // the first remote marker already reports through them.
        markingManager.listener = new StateHolder5(27, this);
        markingManager.timingProvider = new TaggedWrapper(25, this);
        // Effectively final local copies that the anonymous callbacks below capture.
        MarkingManager markers = markingManager;
        MarkingViewModelNative c = nativeModel;
        MarkingSignalCallback marking = new MarkingSignalCallbackImpl() {
            @Override
            public void OnCallback(MarkingDataAR data) {
                // An arrow where nothing is hit, else the hit marker is selected.
                if (data.getMarkerType() == MarkerTypeNative.Arrow || data.getMarkerType() == MarkerTypeNative.FadingArrow) {
                    // Marker types other than Arrow and FadingArrow pass through without any
                    // action. Example: x = 0.25 on a scene 1920 pixels wide reaches onTap as 480.
                    markers.onTap(viewX(data.getX()), viewY(data.getY()), data.getParticipantId(), CursorType.ARROW);
                }
            }
        };
        // Each registration passes both the native pointer and the Java object of the model and of
        // the callback.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForMarking(c.nativePointer, c, MarkingSignalCallback.getCPtr(marking), marking);
        FreeHandDrawingSignalCallback drawingStarted = new FreeHandDrawingSignalCallbackImpl() {
            @Override
            public void OnCallback(FreeHandDrawingData data) {
                // A drawing begins with startDrawing, grows with updateDrawing and ends with
                // endDrawing, and each participant's strokes are told apart by participantId.
                markers.startDrawing(viewX(data.getX()), viewY(data.getY()), data.getParticipantId(), CursorType.DRAWING);
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForFreeHandDrawingStarted(c.nativePointer, c, FreeHandDrawingSignalCallback.getCPtr(drawingStarted), drawingStarted);
        FreeHandDrawingSignalCallback drawingPoint = new FreeHandDrawingSignalCallbackImpl() {
            @Override
            public void OnCallback(FreeHandDrawingData data) {
                markers.updateDrawing(viewX(data.getX()), viewY(data.getY()), data.getParticipantId());
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForFreeHandDrawingPoint(c.nativePointer, c, FreeHandDrawingSignalCallback.getCPtr(drawingPoint), drawingPoint);
        FreeHandDrawingSignalCallback drawingStopped = new FreeHandDrawingSignalCallbackImpl() {
            @Override
            public void OnCallback(FreeHandDrawingData data) {
                markers.endDrawing(viewX(data.getX()), viewY(data.getY()), data.getParticipantId());
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForFreeHandDrawingStopped(c.nativePointer, c, FreeHandDrawingSignalCallback.getCPtr(drawingStopped), drawingStopped);
        PointerStartSignalCallback pointerStarted = new PointerStartSignalCallbackImpl() {
            @Override
            public void OnCallback(PointerStartData data) {
                // Only the pointer's start carries the participant's name; the drag and stop
                // signals give just the id.
                markers.onTouchDown(viewX(data.getX()), viewY(data.getY()), CursorType.POINTER, data.getParticipantId(), data.getParticipantName());
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerStarted(c.nativePointer, c, PointerStartSignalCallback.getCPtr(pointerStarted), pointerStarted);
        PointerSignalCallback pointerDragged = new PointerSignalCallbackImpl() {
            @Override
            public void OnCallback(PointerData data) {
                float x = viewX(data.getX());
                float y = viewY(data.getY());
                // onMove receives the converted point as both of its coordinate pairs.
                markers.onMove(x, y, x, y, data.getParticipantId(), CursorType.POINTER);
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerDragged(c.nativePointer, c, PointerSignalCallback.getCPtr(pointerDragged), pointerDragged);
        PointerSignalCallback pointerStopped = new PointerSignalCallbackImpl() {
            @Override
            public void OnCallback(PointerData data) {
                markers.onTouchUp(viewX(data.getX()), viewY(data.getY()), data.getParticipantId());
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerStopped(c.nativePointer, c, PointerSignalCallback.getCPtr(pointerStopped), pointerStopped);
        SelectMarkerSignalCallback selection = new SelectMarkerSignalCallbackImpl() {
            @Override
            public void OnCallback(SelectMarker data) {
                // A tap that only selects: with the drawing cursor a tap adds nothing.
                markers.onTap(viewX(data.getX()), viewY(data.getY()), data.getParticipantId(), CursorType.DRAWING);
            }
        };
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForSelection(c.nativePointer, c, SelectMarkerSignalCallback.getCPtr(selection), selection);
        SignalCallbackFactory callbacks = SignalCallbackFactory.Companion.getInstance();
        // The clear, pause and resume signals each map to a ConfigToggleAction on this holder,
        // with kinds 0, 2 and 1 respectively.
        VoidSignalCallback clear = callbacks.voidSignalCallback(new ConfigToggleAction(this, 0));
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForClearMarking(c.nativePointer, c, VoidSignalCallback.getCPtr(clear), clear);
        LongSignalCallback removeLast = callbacks.longSignalCallback(participantId -> {
            // Removes the last marker of the participant named in the signal, flagged as coming
            // from a remote user.
            markers.revertLast(participantId, FlagSet.REMOTE_USER);
            return Unit.INSTANCE;
        });
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForRemoveLastMarker(c.nativePointer, c, LongSignalCallback.getCPtr(removeLast), removeLast);
        VoidSignalCallback pause = callbacks.voidSignalCallback(new ConfigToggleAction(this, 2));
        // Pause and resume are registered on the video stream model rather than on the marking
        // model.
        IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_RegisterForPauseVideo(video.nativePointer, video, VoidSignalCallback.getCPtr(pause), pause);
        VoidSignalCallback resume = callbacks.voidSignalCallback(new ConfigToggleAction(this, 1));
        IVideoStreamViewModelSWIGJNI.VideoStreamViewModelNative_RegisterForResumeVideo(video.nativePointer, video, VoidSignalCallback.getCPtr(resume), resume);
        // Keeps all twelve callbacks reachable for the view model's lifetime and gives onCleared
        // the full set to disconnect.
        signals.addAll(List.of(marking, drawingStarted, drawingPoint, drawingStopped, pointerStarted, pointerDragged, pointerStopped, selection, clear, removeLast, pause, resume));
    }

    /** The core's positions are fractions of the shared image; the markers take the scene's pixels. */
    final float viewX(double x) {
        // Scales a fraction of the shared image to pixels: x = 0.5 with an output width of 1280
        // gives 640f. outputSize has to be set before any signal arrives.
        return (float) (x * sceneDirector.outputSize.getWidth());
    }

    final float viewY(double y) {
        // Same as viewX but for height: y = 0.25 with an output height of 720 gives 180f.
        return (float) (y * sceneDirector.outputSize.getHeight());
    }

    @Override
    public void onCleared() {
        // Disconnecting comes before the native model is deleted, because every marking callback
        // was registered on that model.
        for (SignalCallbackBase signal : signals) {
            signal.Disconnect();
        }
        nativeModel.delete();
    }

    /** Arrow and drawing (free hand), plain or fading, in the same order. */
    public static MarkerTypeNative toNativeMarkerType(ToolMode type) {
        // Maps by declaration position, so ToolMode and MarkerTypeNative must list their constants
        // in the same order; a ToolMode ordinal past the end of MarkerTypeNative throws
        // ArrayIndexOutOfBoundsException.
        return MarkerTypeNative.values()[type.ordinal()];
    }

    public static int shapeCode(MarkingViewModelHolder holder, ShapeType shapeType) {
        // The code is the constant's declaration position, so reordering ShapeType changes every
        // code.
        return shapeType.ordinal();
    }
}
