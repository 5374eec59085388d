/*
 * Dispatches on an integer kind to one of two behaviours, casting the stored target and the call
 * argument to the types that kind expects. Kind 12 sets two composable content blocks on a root,
 * both built from one marker. Kind 27 takes creation extras and builds a screen route from stored
 * dependencies. Any other kind throws, and every throwable leaves through sneakyThrow unchanged.
 */
package app.core;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.LiveCaptionsLanguageChanged;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchFunction implements Function1 {
    /**
     * Read on every invoke; only 12 and 27 are handled.
     */
    public final int kind;
    /**
     * Cast per kind, so a target of the wrong type fails with ClassCastException only when invoke
     * runs.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 12: {
                    Marker marker = (Marker) this.target;
                    ComposerRoot composerRoot = (ComposerRoot) obj;
                    // Fails fast with NullPointerException if the argument is null.
                    composerRoot.getClass();
                    ContentBuilder contentBuilder = new ContentBuilder(marker, 0);
                    ComposerRoot.setContent(composerRoot, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(204801193, true, contentBuilder));
                    // Shares the marker with the first builder and differs only by index 1 instead
                    // of 0.
                    ContentBuilder secondContentBuilder = new ContentBuilder(marker, 1);
                    ComposerRoot.setContent(composerRoot, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1716622546, true, secondContentBuilder));
                    return Unit.INSTANCE;
                }
                case 27: {
                    RouteDependencies routeDependencies = (RouteDependencies) this.target;
                    ((CreationExtras) obj).getClass();
                    SlotHolder slotHolder = (SlotHolder) routeDependencies.slots;
                    Context context = (Context) routeDependencies.context;
                    RouteSource routeSource = new RouteSource(context);
                    // The route pairs the slot holder with a source wrapping the stored context;
                    // the extras are only null-checked.
                    return new ScreenRoute(slotHolder, routeSource);
                }
                default:
                    throw new IllegalArgumentException("SwitchFunction kind " + this.kind + " waits in SwitchFunctionUnreached.java");
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown as themselves, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
