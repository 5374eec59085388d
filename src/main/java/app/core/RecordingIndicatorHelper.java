package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.core.am0;
import app.core.gc7;
import app.core.hm0;
import app.core.ib7;
import app.core.ie1;
import app.core.ir5;
import app.core.l62;
import app.core.lt1;
import app.core.mz2;
import app.core.nt0;
import app.core.o24;
import app.core.p00;
import app.core.p34;
import app.core.p77;
import app.core.pt0;
import app.core.q17;
import app.core.q27;
import app.core.q31;
import app.core.rr2;
import app.core.rs0;
import app.core.s90;
import app.core.t57;
import app.core.tu0;
import app.core.vj0;
import app.core.w33;
import app.core.wk5;
import app.core.wm0;
import app.core.x64;
import app.core.xl0;
import app.core.xq2;
import app.core.yl0;
import app.core.zx1;

/**
 * Holds the restartable composable that lays out the recording indicator, and a helper that
 * resumes a continuation with a cancellable continuation's result.
 */
public abstract class RecordingIndicatorHelper {
    public static final vj0 indicatorLambda;

    static {
        indicatorLambda = new vj0(-422407283, new ComposableLambdaGroup(14), false);
    }

    /**
     * Composable body. Parameters are packed into 3-bit change slots across two ints, dirty and
     * dirty1, and i8 supplies the caller's bits for the first int.
     */
    public static final void showRecordingIndicator(int i2, Function0 onClick, boolean isVisible, Function0 onHoverEnter,
            Function0 onHoverExit, TranscriptionState state, float f2, List list, boolean z3, boolean z6,
            FrameFlow messageRepository, List messages, Function0 onMessageClick, CaptionSession shareManager, int i3,
            Function2 content, w33 modifier, IndicatorListViewModel viewModel, hm0 composer, int i8) {
        // Each getClass() throws NullPointerException on a null argument. The list,
        // messageRepository, modifier and viewModel arguments are not checked.
        onClick.getClass();
        onHoverEnter.getClass();
        onHoverExit.getClass();
        state.getClass();
        messages.getClass();
        onMessageClick.getClass();
        shareManager.getClass();
        content.getClass();
        composer.c0(-11927877);
        // Bit flags record which parameters changed since the last composition.
        int changed1 = i8 | (composer.d(i2) ? 4 : 2);
        int changed2 = changed1 | (composer.h(onClick) ? 32 : 16);
        int changed3 = changed2 | (composer.g(isVisible) ? 256 : 128);
        int changed4 = changed3 | (composer.h(onHoverEnter) ? 2048 : 1024);
        int changed5 = changed4 | (composer.h(onHoverExit) ? 16384 : 8192);
        // Slot k uses bits 3k+1 to 3k+3, where 2 << 3k means unchanged and 4 << 3k means changed.
        // For example, state is slot 5, so 131072 = 4 << 15 marks it changed. z6 at slot 9 fills
        // the int, so the later parameters start again from slot 0 in dirty1.
        int dirty = changed5 | (composer.h(state) ? 131072 : 65536) | (composer.c(f2) ? 1048576 : 524288)
                | (composer.h(list) ? 8388608 : 4194304) | (composer.g(z3) ? 67108864 : 33554432)
                | (composer.g(z6) ? 536870912 : 268435456);
        // The last two slots of dirty1, at shifts 19 and 22, get fixed bits instead of a
        // comparison.
        int dirty1 = (composer.h(messageRepository) ? 4 : 2) | 0x180000 | (composer.h(messages) ? 32 : 16)
                | (composer.h(onMessageClick) ? 256 : 128) | (composer.f(shareManager) ? 2048 : 1024)
                | (composer.d(i3) ? 16384 : 8192) | (composer.h(content) ? 131072 : 65536) | 0x400000;
        IndicatorListViewModel resolvedViewModel;
        // The body is skipped only when bit 0 of dirty is clear and every slot selected by the
        // masks holds the unchanged value 2. 0x12492492 and 0x492492 are that value repeated once
        // per slot.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composer.W();
            int maskedDirty1;
            // With bit 0 of i8 set and composer.z() false, the passed viewModel is kept and no
            // factory lookup happens.
            if ((i8 & 1) != 0 && !composer.z()) {
                composer.U();
                // Clears bits 22 to 24, the viewModel slot, before the bits are forwarded.
                maskedDirty1 = dirty1 & 0xfe3fffff;
                resolvedViewModel = viewModel;
            } else {
                // Resolve the view model from the current ViewModelStoreOwner.
                io.sentry.android.core.d factory = FeatureFlags.factory;
                // The view model can't be built without the factory.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                    throw null;
                }
                tu0 initializerBuilder = new tu0(1);
                FactoryInitializer initializer = new FactoryInitializer(0, factory);
                initializerBuilder.a(p34.a(IndicatorListViewModel.class), initializer);
                l62 providerFactory = initializerBuilder.b();
                ir5 owner = xq2.a(composer);
                // Without an owner the function returns before emitting the layout.
                if (owner == null) {
                    ie1.n("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that implement zx1 supply their own creation extras; any other owner gets
                // nt0.b.
                pt0 extras = owner instanceof zx1 ? ((zx1) owner).d() : nt0.b;
                resolvedViewModel = (IndicatorListViewModel) t57.d(p34.a(IndicatorListViewModel.class), owner,
                        providerFactory, extras, composer);
                maskedDirty1 = dirty1 & 0xfe3fffff;
            }
            composer.r();
            mz2 measurePolicy = p00.d(rr2.U, false);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.internal.a localMap = composer.l();
            w33 materialized = ib7.d(composer, modifier);
            yl0.h.getClass();
            wm0 constructor = xl0.b;
            composer.e0();
            // While inserting, a new node is created from constructor; otherwise the existing node
            // is reused. The q27 calls then write the measure policy, locals, hash and modifier
            // into it.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            q27.g(measurePolicy, composer, xl0.f);
            q27.g(localMap, composer, xl0.e);
            q27.e(composer, hashCode, xl0.g);
            q27.f(composer, xl0.h);
            q27.g(materialized, composer, xl0.d);
            p77.a(false, onClick, composer, dirty & 0x70, 1);
            int low = dirty & 0xe;
            // Forwards the bits of i2 unchanged and moves the slot of f2 from shift 19 down to
            // slot 1 (bits 4 to 6): (dirty >> 15) & 0x70.
            IndicatorOverlay.show(i2, f2, null, composer, low | dirty >> 15 & 0x70);
            if (isVisible) {
                // Each branch has its own group key, so the two shapes are never matched against
                // each other when isVisible flips.
                composer.a0(1941693116);
                // Shifting by 9 moves onHoverEnter (slot 3) and onHoverExit (slot 4) into slots 0
                // and 1, and 0x7e keeps just those two.
                ActionButtonsRow.show(onHoverEnter, onHoverExit, composer, dirty >> 9 & 0x7e);
                composer.q(false);
            } else {
                composer.a0(1941851681);
                composer.q(false);
            }
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            boolean booleanValue = (Boolean) state.activeState.getValue();
            boolean stateChanged = composer.h(state);
            Object cached = composer.M();
            rr2 empty = am0.a;
            // The bound reference is rebuilt only when state changes or nothing is stored yet
            // (am0.a). Otherwise the callee gets the same lambda instance each time.
            if (stateChanged || cached == empty) {
                BoundMethodReference reference = new BoundMethodReference(0, state, TranscriptionState.class,
                        "onRecordingIndicatorClick", "onRecordingIndicatorClick()V", 0, 0, 29);
                composer.k0(reference);
                cached = reference;
            }
            lt1 function = (lt1) cached;
            List items = resolvedViewModel.items;
            Function0 onIndicatorClick = (Function0) function;
            Object cached2 = composer.M();
            // This lambda captures none of the arguments, so it is created once and reused by
            // every later composition.
            if (cached2 == empty) {
                cached2 = new ActionLambdas(16);
                composer.k0(cached2);
            }
            Function0 secondaryAction = (Function0) cached2;
            Integer boxedIndex = i3;
            int shifted = dirty >> 3;
            int shifted1 = maskedDirty1 << 3;
            RecordingIndicatorLayout.show(i2, booleanValue, false, onIndicatorClick, secondaryAction, list, items, z3,
                    z6, false, fillElement, messageRepository, messages, onMessageClick, shareManager, boxedIndex,
                    content, null, composer,
                    low | 0x30006180 | dirty >> 6 & 0x70000 | 0x1c00000 & shifted | shifted & 0xe000000,
                    0x70000 & shifted1 | (shifted1 & 0x70 | 6 | shifted1 & 0x380 | shifted1 & 0x1c00
                            | 0xe000 & shifted1) | shifted1 & 0x380000);
            composer.q(true);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        // The restart lambda reruns this function with the same arguments, passing
        // resolvedViewModel as the viewModel argument.
        o24 scope = composer.s();
        if (scope != null) {
            scope.d = new IndicatorRestartLambda(i2, onClick, isVisible, onHoverEnter, onHoverExit, state, f2, list,
                    z3, z6, messageRepository, messages, onMessageClick, shareManager, i3, content, modifier,
                    resolvedViewModel, i8);
        }
    }

    /**
     * Completes continuation with the result stored in cancellableContinuation. A failure is
     * wrapped in x64; otherwise e(state) supplies the value.
     */
    public static final void resumeWithResult(s90 cancellableContinuation, Continuation continuation, boolean z3) {
        Object state = s90.X.get(cancellableContinuation);
        Throwable exception = cancellableContinuation.d(state);
        Object result;
        if (exception != null) {
            result = new x64(exception);
        } else {
            result = cancellableContinuation.e(state);
        }
        // With z3 set, continuation must be a q31. Its delegate is resumed directly, with
        // countOrElement installed in the context through q17.g.
        if (z3) {
            continuation.getClass();
            q31 dispatchedContinuation = (q31) continuation;
            Continuation delegate = dispatchedContinuation.V;
            Object countOrElement = dispatchedContinuation.X;
            rs0 context = delegate.getContext();
            Object oldValue = q17.g(context, countOrElement);
            wk5 completion;
            if (oldValue != q17.a) {
                completion = gc7.f(delegate, context, oldValue);
            } else {
                completion = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable th) {
                // The old value is restored here unless completion reports h0() false, in which
                // case restoring is left to completion. The same rule applies after a normal
                // resume.
                if (completion == null || completion.h0()) {
                    q17.a(context, oldValue);
                }
                throw th;
            }
            if (completion != null && !completion.h0()) {
                return;
            }
            q17.a(context, oldValue);
            return;
        }
        continuation.resumeWith(result);
    }
}
