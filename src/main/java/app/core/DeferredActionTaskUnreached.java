// Cases of the merged DeferredActionTask that nothing in the tree constructs (kinds 5, 7, 11, 14, 15, 21, 23
// and the default): the code that made them and their argument classes are absent from the tree, or left out
// (CameraPreviewRenderer); kept out of the build until those come in: build/left-out.txt
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.reflect.KClass;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.BaseInputConnection;
import androidx.lifecycle.LifecycleOwner;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

class DeferredActionTaskUnreached {
    Object unreached(int kind, Object arg) {
        switch (kind) {
                case 5:
                {
                    String route = (String) arg;
                    return new RouteKey(route);
                }
                case 7:
                    return (ViewState) ((ViewStateOwner) arg).viewModel.uiState.getValue();
                case 11:
                {
                    DelegatedValue delegated = (DelegatedValue) arg;
                    ValueTransform transform = delegated.transform;
                    Object value = delegated.value;
                    // A null value reports an error and yields null, so the transform only sees a
                    // non-null value.
                    if (value != null) {
                        return transform.apply(
                            delegated,
                            value);
                    }
                    Intrinsics.throwIllegalState(
                        "Value should be initialized");
                    return null;
                }
                case 14:
                {
                    LifecycleOwner owner = (ScreenOwner) arg;
                    owner.getLifecycle().addObserver(new OwnerObserver(
                        0,
                        owner));
                    return Unit.INSTANCE;
                }
                case 15:
                {
                    CameraPreviewRenderer renderer = (CameraPreviewRenderer) arg;
                    Platform.logInfo(
                        "SceneDirectorCameraX",
                        "orientation changed");
                    renderer.updateTransform(renderer.displaySize);
                    return Unit.INSTANCE;
                }
                case 21:
                    // Only the first entry is read, so an empty list throws
                    // IndexOutOfBoundsException.
                    return ((RecordingEntry) ((ArrayList) arg).get(0)).source.recorder.getRecording();
                case 23:
                {
                    ComposeScopeParam param = (ComposeScopeParam) arg;
                    PendingHandler handler = param.currentHandler();
                    if (handler != null) {
                        handler.handle();
                    }
                    return Unit.INSTANCE;
                }
                // Covers any kind not listed above, where arg must be a TextRenderer.
                default:
                {
                    TextRenderer renderer = (TextRenderer) arg;
                    renderer.renderText(renderer.text);
                    return Unit.INSTANCE;
                }
        }
    }
}
