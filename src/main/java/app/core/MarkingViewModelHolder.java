package app.core;

import androidx.lifecycle.ViewModel;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.MarkerTypeNative;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The session's marking view model: the native marking model and whether marking is active. */
public class MarkingViewModelHolder extends ViewModel {
    public final MarkingViewModelNative nativeModel;
    public boolean active;
    public final MutableStateFlow<Boolean> markingActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public MarkingViewModelHolder(MarkingViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    /** Arrow and drawing (free hand), plain or fading, in the same order. */
    public static MarkerTypeNative toNativeMarkerType(ToolMode type) {
        return MarkerTypeNative.values()[type.ordinal()];
    }

    public static int shapeCode(MarkingViewModelHolder holder, ShapeType shapeType) {
        return shapeType.ordinal();
    }
}
