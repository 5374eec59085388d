package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import kotlin.jvm.functions.Function2;

/**
 * The presenter scene's text recognition (PresenterViewModelFactory selector 0): the core's text
 * recognition view model (the recognised text is sent to it) and its state view model (recognition
 * turned on), and the prompt over the scene (dialogVisible) with the text in it (text, edited there),
 * which closes when the text is sent.
 */
public final class FrameProcessor extends TextInputViewModel {
    public final Function2 emitFirst;
    public final Function2 emitSecond;
    public final TextRecognitionViewModelNative nativeViewModel;
    public final TextRecognitionStateViewModelNative stateViewModel;
    public final ComposeLambda5 grabFactory;
    public final MutableState dialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The same state as dialogVisible. */
    public final MutableState promptVisible = dialogVisible;
    /** The same state as dialogVisible. */
    public final MutableState busy = dialogVisible;
    /** The same state as text. */
    public final MutableState currentText = text;
    /** The same state as text. */
    public final MutableState recognizedText = text;

    public FrameProcessor(Function2 emitFirst, Function2 emitSecond, TextRecognitionViewModelNative nativeViewModel, TextRecognitionStateViewModelNative stateViewModel,
            ComposeLambda5 grabFactory) {
        this.emitFirst = emitFirst;
        this.emitSecond = emitSecond;
        this.nativeViewModel = nativeViewModel;
        this.stateViewModel = stateViewModel;
        this.grabFactory = grabFactory;
    }
}
