package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.TextRecognitionViewModelNative;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The presenter scene's text recognition (PresenterViewModelFactory selector 0): the core's text
 * recognition view model (the recognised text is sent to it) and its state view model (recognition
 * turned on), and the prompt over the scene (dialogVisible) with the text in it (text, edited there),
 * which closes when the text is sent. While the core has recognition on (CoroutineActionDispatcher kind 14),
 * its grabber is on the scene, which grabs a frame every 250 ms (ActionFunction 7) for ML Kit's recogniser
 * (CaptionPipelineJob); the first text found fills the prompt and turns recognition off (ComposeLambda5 kind 16).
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
    /** The same state as text. */
    public final MutableState textState = text;
    /** The same state as dialogVisible. */
    public final MutableState enabledState = dialogVisible;
    /** The same view model as stateViewModel. */
    public final TextRecognitionStateViewModelNative viewModel;
    /** The size of the frames grabbed for the recogniser, and when the last grab was granted. */
    public int width = 1280;
    public int height = 720;
    public long lastTimestamp;
    public final TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    public final GrabberBinding grabber;

    public FrameProcessor(Function2 emitFirst, Function2 emitSecond, TextRecognitionViewModelNative nativeViewModel, TextRecognitionStateViewModelNative stateViewModel,
            ComposeLambda5 grabFactory) {
        this.emitFirst = emitFirst;
        this.emitSecond = emitSecond;
        this.nativeViewModel = nativeViewModel;
        this.stateViewModel = stateViewModel;
        this.grabFactory = grabFactory;
        this.viewModel = stateViewModel;
        this.grabber = (GrabberBinding) grabFactory.invoke(new FunctionAdapter(3, this, FrameProcessor.class, "onTextureGrabbed", "onTextureGrabbed(Ljava/nio/IntBuffer;II)V", 0, 0, 3),
                new ActionFunction(0, this, FrameProcessor.class, "getGrabParameters", "getGrabParameters()Lcom/ixnevan/pilotmarkinglib/marking/NextGrabParameters;", 0, 0, 7),
                (Function1) grabbed -> Unit.INSTANCE);
        TextRecognitionJobs.followRecognition(this);
    }

    @Override
    protected void onCleared() {
        this.recognizer.close();
    }
}
