@file:JvmName("TextRecognitionJobs")

package app.core

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The core's text-recognition flag (its state view model's GetTextRecognitionEnabled) goes to
 * CoroutineActionDispatcher kind 14 for as long as the frame processor lives.
 */
fun followRecognition(processor: FrameProcessor) {
    val state = processor.stateViewModel
    val enabled = NativeLiveDataBool(
        ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_GetTextRecognitionEnabled(state.nativePointer, state), false,
    ).asFlow()
    @Suppress("UNCHECKED_CAST")
    processor.viewModelScope.launch { enabled.collect(CoroutineActionDispatcher(14, processor) as FlowCollector<Boolean>) }
}

/**
 * Recognition allowed (kind 0): the frame processor's grabber is handed to the scene (emitFirst), which
 * then grabs a frame for it every 250 ms; not allowed (kind 1): it is taken off the scene (emitSecond).
 */
class FrameProcessorJob(
    private val processor: FrameProcessor,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val sink = (if (kind == 0) processor.emitFirst else processor.emitSecond) as suspend (Any?) -> Unit
        sink(processor.grabber)
    }
}

/**
 * The scene's grab targets follow the session's requests (the view models' first and second sinks,
 * io.sentry.android.core.d's W and X): a grabber sent on W joins director's targets, one sent on X leaves.
 */
suspend fun followGrabRequests(director: SceneDirector, component: io.sentry.android.core.d) {
    kotlinx.coroutines.coroutineScope {
        launch {
            (component.W as Flow<*>).collect { if (it !in director.grabTargets) director.grabTargets.add(it as GrabberBinding) }
        }
        launch { (component.X as Flow<*>).collect { director.grabTargets.remove(it) } }
    }
}
