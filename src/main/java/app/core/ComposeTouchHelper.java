package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

import core.FactoryHolder;

public abstract class ComposeTouchHelper {
    public static final void handleTouch(int screenId, float sessionId, ScreenSharingHolder screenSharingModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-856755119);
        // Bits 0x6 record screenId: 4 if changed, 2 if not. Bits 0x30 record sessionId (32 or 16)
        // and are filled only when the caller left them clear. Bit 128 is always set.
        int $dirty = ($composer.changed(screenId) ? 4 : 2) | $changed;
        $dirty = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(sessionId) ? 32 : 16) : $dirty) | 128;
        // 147 masks bit 0 plus the unchanged markers 2, 16 and 128. A value of 146 means every
        // slot is unchanged and bit 0 is clear, so the body may be skipped.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                var factory = FactoryHolder.factory;
                if (factory == null) {
                    // The factory must be set before this composable runs; otherwise this throws.
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                // The PercentageSupplier is rebuilt only when sessionId changed (32 in bits 0x70)
                // or nothing is remembered yet.
                boolean sessionChanged = ($dirty & 112) == 32;
                Object remembered = $composer.rememberedValue();
                if (sessionChanged || remembered == empty) {
                    remembered = new PercentageSupplier(sessionId);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 percentage = (Function0) remembered;
                percentage.getClass();
                InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
                SharingInitializer initializer = new SharingInitializer(screenId, true, percentage, factory);
                initializers.addInitializer(Reflection.getOrCreateKotlinClass(ScreenSharingHolder.class), initializer);
                ViewModelProvider.Factory viewModelFactory = initializers.build();
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    // Without a ViewModelStoreOwner, the error is reported and nothing further is
                    // composed.
                    ErrorReporter2.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that have default creation extras supply their own extras; any other
                // owner gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                screenSharingModel = (ScreenSharingHolder) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ScreenSharingHolder.class), owner, null, viewModelFactory, extras, $composer, 0, 0);
            }
            $composer.endDefaults();
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            GestureDetector gestureDetector = new GestureDetector(context, new GestureListenerAdapter(1, screenSharingModel));
            ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListenerAdapter(1, screenSharingModel));
            // The detectors are new objects on every pass, so this check decides whether the
            // remembered touch listener is replaced.
            boolean detectorsChanged = $composer.changed(scaleGestureDetector) | $composer.changed(screenSharingModel) | $composer.changed(gestureDetector);
            Object touchListener = $composer.rememberedValue();
            if (detectorsChanged || touchListener == empty) {
                touchListener = new TouchGestureListener(scaleGestureDetector, screenSharingModel, gestureDetector);
                $composer.updateRememberedValue(touchListener);
            }
            View.OnTouchListener listener = (View.OnTouchListener) touchListener;
            ScreenSharingHolder holder = (ScreenSharingHolder) screenSharingModel;
            TouchListenerComposables.TouchListenerBox(holder.sharingState, null, FlowKt.asSharedFlow(holder.sharingFlow), listener, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls back with the same arguments and the original $changed.
            endRestartGroup.updateScope(new TouchLambda(screenId, sessionId, screenSharingModel, $changed));
        }
    }

    /**
     * Offsets flagged as start (bit 0) sort first. Otherwise they sort by x. When both x values
     * are non-negative and only one offset is reversed (bit 1), the reversed one sorts first
     * regardless of x.
     */
    public static final int compareOffsets(long offsetA, long offsetB) {
        if (isStart(offsetA) != isStart(offsetB)) {
            return isStart(offsetA) ? -1 : 1;
        }
        int direction = (int) Math.signum(unpackX(offsetA) - unpackX(offsetB));
        if (Math.min(unpackX(offsetA), unpackX(offsetB)) < 0.0f || isReversed(offsetA) == isReversed(offsetB)) {
            return direction;
        }
        return isReversed(offsetA) ? -1 : 1;
    }

    public static final float unpackX(long j) {
        // The high 32 bits hold the float bits of x; for example, 0x3F800000_00000000 unpacks to
        // 1.0f.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isReversed(long j) {
        return (j & 2) != 0;
    }

    public static final boolean isStart(long j) {
        return (j & 1) != 0;
    }
}
