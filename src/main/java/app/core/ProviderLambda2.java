/*
 * Implements a zero-argument function whose behavior is picked by an index fixed at construction.
 * Some indexes create Compose state holders. Others release or start the Bluetooth headset route
 * on the running SessionForegroundService, build a view-model factory, or flip AxisRenderer flags.
 * Any other index throws.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import android.os.StatFs;

import com.ixnevan.pilot.activity.SettingsActivity;
import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;
import com.ixnevan.pilotsessionlib.service.SessionForegroundService;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import core.FactoryHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class ProviderLambda2 implements Function0 {
    /**
     * Selects the branch taken in invoke; only 2, 3, 4, 5, 7, 8, 9, 21 and 23 have a branch.
     */
    public final int index;

    public ProviderLambda2(int index) {
        this.index = index;
    }

    /**
     * The second argument is ignored; only the index is stored.
     */
    public ProviderLambda2(int index, Object o) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Iterator it;
        switch (this.index) {
            case 2:
                // Each call makes a new boolean state starting false with structural equality, the
                // same as index 21.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // read only to initialize the activity class
                int zeroOnStop = SessionActivityCompose.ZERO;
                // Without a running instance, nothing is released and the call still returns Unit.
                SessionForegroundService service = SessionForegroundService.instance;
                if (service != null) {
                    AppBroadcastReceiver receiver = service.receiver;
                    if (receiver != null) {
                        // Assumes the receiver's target is an IntentHandler; any other type throws
                        // ClassCastException.
                        IntentHandler task = (IntentHandler) receiver.target;
                        // The headset route is released before the receiver is unregistered.
                        task.release();
                        service.unregisterReceiver(receiver);
                    }
                    // The field is cleared even when no receiver was registered, so calling this
                    // again is harmless.
                    service.receiver = null;
                }
                return Unit.INSTANCE;
            case 4:
                int zeroOnFactory = SessionActivityCompose.ZERO;
                // The factory must be set first; otherwise Kotlin's uninitialized-property
                // exception is thrown, and the throw null after it is never reached.
                if (FactoryHolder.factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // The built factory has one initializer, creating AudioPermissionUiState through
                // ViewModelFactory(3).
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                ViewModelFactory viewModelFactory2 = new ViewModelFactory(3);
                builder.addInitializer(Reflection.getOrCreateKotlinClass(AudioPermissionUiState.class), viewModelFactory2);
                return builder.build();
            case 5:
                int zeroOnStart = SessionActivityCompose.ZERO;
                SessionForegroundService sessionForegroundService = SessionForegroundService.instance;
                if (sessionForegroundService != null) {
                    sessionForegroundService.startBluetoothHeadset();
                }
                return Unit.INSTANCE;
            case 7:
                MutableIntState iconView = SnapshotIntStateKt.mutableIntStateOf(0);
                return iconView;
            case 8:
                // XOR with true flips the flag, so every invocation toggles it.
                AxisRenderer.depthEnabled ^= true;
                return Unit.INSTANCE;
            case 9:
                AxisRenderer.axesEnabled ^= true;
                return Unit.INSTANCE;
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return Boolean.TRUE;
            default:
                // Every index without a case ends up here.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
