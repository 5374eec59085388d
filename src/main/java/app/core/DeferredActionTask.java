/*
 * Packs a kind code and one argument into a no-argument function, so an action can be built now
 * and run later. invoke() switches on kind and casts arg. It then runs a callback, schedules a
 * delayed network turn-off, launches a coroutine, or reads and returns a value. Cases that only
 * act return Unit.INSTANCE, while the reading cases return what they read.
 */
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

/**
 * Runs one deferred action chosen by kind. arg must have the type that case casts to, or invoke()
 * throws ClassCastException.
 */
public final class DeferredActionTask implements Function0 {
    public final int kind;
    public final Object arg;

    public DeferredActionTask(
            int kind,
            Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Every Throwable from a case goes through sneakyThrow with its own type. This covers the
        // IllegalArgumentException for an unknown kind and a ClassCastException from a mismatched
        // arg.
        try {
            switch (kind) {
                case 2:
                {
                    ClickActionNode node = (ClickActionNode) arg;
                    node.onClick.run();
                    return Unit.INSTANCE;
                }
                case 6:
                {
                    NetworkController2 controller = (NetworkController2) arg;
                    // Acts only when the controller is not started. Anything else returns
                    // Unit.INSTANCE with no effect.
                    if (!controller.started) {
                        Platform.logInfo(
                            "NetworkController",
                            "Turn network off on session end.");
                        Handler handler = controller.mainHandler;
                        // Removes every pending callback and message on the main handler, not just
                        // earlier turn-off tasks. Repeated calls therefore leave one pending
                        // DelayedTask2, which runs 600000 ms (ten minutes) after the latest call.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(
                            new DelayedTask2(20, controller),
                            600000L);
                    }
                    return Unit.INSTANCE;
                }
                case 25:
                    return ((PointHolder) arg).position;
                case 22:
                {
                    // The service serves as the Context for the lookup; "audio" is the key Android
                    // uses for the audio service.
                    Context context = (SessionForegroundService) arg;
                    return (AudioManager) context.getSystemService("audio");
                }
                case 27:
                    // Returns the search query state's current value as a String, so a null value
                    // comes back as null.
                    return (String) ((LiveCaptionsViewModel2) arg).searchQuery
                        .getValue();
                case 28:
                {
                    ActionHolder holder = (ActionHolder) arg;
                    holder.action.run();
                    return Unit.INSTANCE;
                }
                case 16:
                {
                    ScreenSharingHolder holder = (ScreenSharingHolder) arg;
                    // Runs SharingTask in the holder's viewModelScope, so the work is cancelled
                    // when that ViewModel is cleared. invoke() returns without waiting for it.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharingTask(
                            holder,
                            null,
                            1));
                    return Unit.INSTANCE;
                }
                // The other kinds' cases wait in DeferredActionTaskUnreached.java.
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
