package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The session's marking view model: the native marking model and whether marking is active. In the
 * presenter scene (ArSceneContent, made by MarkingViewModelFactory) also the scene's director, its
 * markers (markingManager), the freeze state with its requests to the window (saveRequests: frozen
 * or not; stopRequests: an unfreeze, which clears the markers) and the remove-all question.
 */
public class MarkingViewModelHolder extends ViewModel {
    public final MarkingViewModelNative nativeModel;
    public boolean active;
    public final MutableStateFlow<Boolean> markingActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public SceneDirector sceneDirector;
    public MarkingManager markingManager;
    public boolean frozen;
    public final Channel saveRequests = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    public final Channel stopRequests = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    public final MutableState showRemoveAllDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public MarkingViewModelHolder(MarkingViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    public MarkingViewModelHolder(MarkingViewModelNative nativeModel, MarkingManager markingManager) {
        this.nativeModel = nativeModel;
        this.markingManager = markingManager;
        this.sceneDirector = (SceneDirector) markingManager.context.mapHost;
    }

    /** Freezes or unfreezes the image; an unfreeze clears the markers. */
    public final void toggleFreeze() {
        frozen = !frozen;
        markingManager.setPaused(frozen);
        ChannelsKt.trySendBlocking(saveRequests, frozen);
        if (!frozen) {
            removeAllMarkersFromLocal();
            ChannelsKt.trySendBlocking(stopRequests, Unit.INSTANCE);
        }
    }

    public final void removeAllMarkersFromLocal() {
        markingManager.removeAll(FlagSet.LOCAL_USER, true);
        showRemoveAllDialog.setValue(Boolean.FALSE);
    }

    public final void dismissRemoveAllMarkersDialog() {
        showRemoveAllDialog.setValue(Boolean.FALSE);
    }

    /** Arrow and drawing (free hand), plain or fading, in the same order. */
    public static MarkerTypeNative toNativeMarkerType(ToolMode type) {
        return MarkerTypeNative.values()[type.ordinal()];
    }

    public static int shapeCode(MarkingViewModelHolder holder, ShapeType shapeType) {
        return shapeType.ordinal();
    }
}
