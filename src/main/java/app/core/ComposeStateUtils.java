/*
 * Helpers for coroutine-context-like elements and a Compose call that binds a lifecycle signal to
 * the current LifecycleOwner. The three element helpers compare an element's key with a given key
 * and return the element, an empty context, null or a fold result. rememberLifecycleSignal reads
 * and writes remembered slots in a fixed order, so its calls must keep the same sequence on every
 * composition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public abstract class ComposeStateUtils {
    /**
     * Returns the element only when its key equals the requested key, otherwise null.
     */
    public static CoroutineElement findElementByKey(CoroutineElement coroutineElement, ContextKey contextKey) {
        contextKey.getClass();
        if (Intrinsics.areEqual(coroutineElement.getKey(), contextKey)) {
            return coroutineElement;
        }
        return null;
    }

    public static Pipeline minusKey(CoroutineElement coroutineElement, ContextKey contextKey) {
        contextKey.getClass();
        // Removing an element's own key leaves EmptyContext; any other key leaves the element
        // unchanged.
        return Intrinsics.areEqual(coroutineElement.getKey(), contextKey) ? EmptyContext.INSTANCE : coroutineElement;
    }

    public static Pipeline plusContext(CoroutineElement coroutineElement, Pipeline pipeline) {
        pipeline.getClass();
        // Adding an empty context is a no-op, so the element itself is returned without folding.
        if (pipeline == EmptyContext.INSTANCE) {
            return coroutineElement;
        }
        // Otherwise the other pipeline is folded with this element as the starting accumulator.
        return (Pipeline) pipeline.fold(coroutineElement, new ContextCombiner(2));
    }

    public static final LifecycleSignalOwner rememberLifecycleSignal(LifecycleState lifecycleState, Composer composer) {
        // The owner comes from the LifecycleLocals composition local, so it follows the nearest
        // provider.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
        boolean ownerChanged = composer.changed(lifecycleOwner);
        // Remembered slots are read in call order; reordering these rememberedValue calls would
        // hand each block another block's value.
        Object objM2 = composer.rememberedValue();
        Platform platformEmpty2 = Composer.Companion.getEmpty();
        if (ownerChanged || objM2 == platformEmpty2) {
            objM2 = new LifecycleSignalOwner();
            composer.updateRememberedValue(objM2);
        }
        LifecycleSignalOwner lifecycleSignalOwner = (LifecycleSignalOwner) objM2;
        // The bitwise | makes both changedInstance calls run every time, since each one takes its
        // own slot; || could skip one and shift the rest.
        boolean zH = composer.changedInstance(lifecycleSignalOwner) | composer.changedInstance(lifecycleOwner);
        Object objM3 = composer.rememberedValue();
        if (zH || objM3 == platformEmpty2) {
            objM3 = new SwitchLambda(13, lifecycleOwner, lifecycleSignalOwner);
            composer.updateRememberedValue(objM3);
        }
        ComposeEffects.disposableEffect(lifecycleSignalOwner, lifecycleOwner, (Function1) objM3, composer);
        boolean zH2 = composer.changedInstance(lifecycleSignalOwner) | composer.changed(lifecycleState.ordinal());
        Object objM4 = composer.rememberedValue();
        if (zH2 || objM4 == platformEmpty2) {
            objM4 = new SuspendTask(lifecycleSignalOwner, lifecycleState, null, 19);
            composer.updateRememberedValue(objM4);
        }
        // The launched effect restarts when either the signal owner or the lifecycle state
        // changes.
        ComposeEffects.launchedEffectForKeys(lifecycleSignalOwner, lifecycleState, (TwoArgFunction) objM4, composer);
        return lifecycleSignalOwner;
    }
}
