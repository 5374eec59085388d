/*
 * Runs one of two three-argument functions, picked by the kind code fixed at construction, with
 * the payload as captured state. Kind 6 builds a grab holder from a context and a content function
 * and binds it with two callbacks. Kind 16 joins the text of recognized lines into the processor's
 * text state and, once any text is found, switches native text recognition off. Any other kind
 * throws IllegalArgumentException.
 */
package app.core;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixnevan.pilot.activity.IncomingCallActivity;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IIncomingCallViewModelSWIGJNI;
import com.ixnevan.pilotoutofsessionlib.swig.viewmodel.IncomingCallViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ITextRecognitionStateViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.TextRecognitionStateViewModelNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda5 implements Function3 {
    /**
     * Selects the branch in invoke; only 6 and 16 are handled.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Context for kind 6, a FrameProcessor for kind 16.
     */
    public final Object payload;

    public ComposeLambda5(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 6: {
                Context context = (Context) this.payload;
                Function3 content = (Function3) first;
                Function0 onFirstRender = (Function0) second;
                Function1 onReused = (Function1) third;
                // Calling getClass on each argument throws NullPointerException on null before
                // anything is built.
                content.getClass();
                onFirstRender.getClass();
                onReused.getClass();
                GrabHolder holder = new GrabHolder(context, content);
                return new GrabberBinding(holder, onFirstRender, onReused);
            }
            case 16: {
                FrameProcessor processor = (FrameProcessor) this.payload;
                MutableState aggregatedText = processor.textState;
                List results = (List) first;
                ((Integer) second).getClass();
                ((Integer) third).getClass();
                // A null result list fails here, before the state is touched.
                results.getClass();
                StringBuilder textBuilder = new StringBuilder();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    for (RecognizedLine line : (ArrayList<RecognizedLine>) ((RecognizedBlock) iterator.next()).lines) {
                        // Lines with no bounding box are skipped; blocks holding lines "A" (boxed)
                        // and "B" (unboxed) give "A\n".
                        if (line.boundingBox != null) {
                            textBuilder.append(line.text);
                            textBuilder.append('\n');
                        }
                    }
                }

                aggregatedText.setValue(textBuilder.toString());
                // Reads the value back from the state; it is empty when no line had a box, and
                // then recognition stays enabled.
                if (!((String) aggregatedText.getValue()).isEmpty()) {
                    TextRecognitionStateViewModelNative viewModel = processor.viewModel;
                    // The JNI call takes both the raw native pointer and the wrapper object.
                    ITextRecognitionStateViewModelSWIGJNI.TextRecognitionStateViewModelNative_SetTextRecognitionEnabled(viewModel.nativePointer, viewModel, false);
                    processor.enabledState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
