/*
 * Composable helpers that tie a callback to an Android Lifecycle, plus small setters used while
 * emitting layout nodes. observeLifecycle and observeWithValue take the owner from
 * CompositionLocals.lifecycleOwner, remember a holder built from owner.getLifecycle(), and forward
 * to observeWithState or observeWithHandle. Those two remember an ObserveLambda and pass it to
 * ComposeEffects.disposableEffect. Each composable brackets its work in startRestartGroup and
 * endRestartGroup, and registers a restart block with its original arguments and flags so the
 * runtime can rerun it on its own. setIfChanged, setIfInserting and applyUnitEffect wrap
 * composer.apply for node property setters.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleComposeKt {
    /**
     * Channel key named CLIENT_TELEMETRY with number 1; the array wraps just this key.
     */
    public static final ChannelKey CLIENT_TELEMETRY = new ChannelKey("CLIENT_TELEMETRY", 1L);
    public static final ChannelKey[] CLIENT_TELEMETRY_ARRAY = {CLIENT_TELEMETRY};

    public static final void observeLifecycle(LifecycleOwner owner, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(1220373486);
        // Change flags keep bit 0 as a force flag and then use three bits per parameter, with 2
        // meaning unchanged and 4 meaning changed, shifted per slot. Only function1's slot in
        // 0x380 is computed here (256 if changed, 128 if not). The owner bits come straight from
        // i, and 0x10 fills the second slot.
        int modified = i | 0x10 | (composer.changedInstance(function1) ? 256 : 128);
        // 146 is 0x92, meaning every slot reports unchanged and bit 0 is clear; that is the only
        // case that skips. For example, i = 0 with function1 unchanged gives modified = 0x90,
        // which masks to 144, not 146, so the body runs.
        if (composer.shouldExecute((modified & 0x93) != 146, modified & 1)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                // Unless bit 0 of i is set and the defaults are still valid, owner is replaced by
                // the current composition-local lifecycle owner, whatever the caller passed.
                owner = (LifecycleOwner) composer.consume(CompositionLocals.lifecycleOwner);
            } else {
                composer.skipToGroupEnd();
            }
            // -113 is ~0x70, which clears the second slot so that only function1's bits survive
            // the 0x380 mask below.
            modified &= -113;
            composer.endDefaults();
            boolean f = composer.changed(Unit.INSTANCE) | composer.changed(owner);
            Object obj = composer.rememberedValue();
            // The holder is rebuilt only when the owner reports changed or nothing has been
            // remembered yet, so one holder per owner survives recompositions.
            if (f || obj == Composer.Companion.getEmpty()) {
                obj = new LifecycleStateHolder(owner.getLifecycle());
                composer.updateRememberedValue(obj);
            }
            // The 0x380 mask forwards only function1's bits, which line up with function1's third
            // position in observeWithState.
            observeWithState(owner, (LifecycleStateHolder) obj, function1, composer, modified & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the block re-invokes this function
        // with the same owner, the same callback and the original flags.
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateScope(new ComposeLambda2(owner, function1, i, 20));
        }
    }

    public static final void observeWithHandle(LifecycleOwner owner, LifecycleEventHandle lifecycleEventHandle, Function1 function, Composer composer, int i) {
        composer.startRestartGroup(228371534);
        int modified = i;
        // Each slot is computed only when the caller left it zero; a value supplied by the caller
        // is kept as is.
        if ((i & 6) == 0) {
            modified |= composer.changedInstance(owner) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            modified |= composer.changedInstance(lifecycleEventHandle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            modified |= composer.changedInstance(function) ? 256 : 128;
        }
        if (composer.shouldExecute((modified & 0x93) != 146, modified & 1)) {
            // (modified & 0x380) == 256 means the callback reported changed. Together with
            // identity checks on the handle and the owner, this decides whether the ObserveLambda
            // is rebuilt.
            boolean changed = ((modified & 0x380) == 256) | composer.changedInstance(lifecycleEventHandle) | composer.changedInstance(owner);
            Object obj = composer.rememberedValue();
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new ObserveLambda(owner, lifecycleEventHandle, function, 14);
                composer.updateRememberedValue(obj);
            }
            // The remembered lambda goes to ComposeEffects.disposableEffect together with the
            // owner and the handle.
            ComposeEffects.disposableEffect(owner, lifecycleEventHandle, (Function1) obj, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateScope(new ArgsInvoker(owner, lifecycleEventHandle, function, i, 13, false));
        }
    }

    /**
     * Same flow as observeWithHandle, with a LifecycleStateHolder in place of the handle and its
     * own group key and lambda tag.
     */
    public static final void observeWithState(LifecycleOwner owner, LifecycleStateHolder lifecycleStateHolder, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(912823238);
        int modified = i;
        if ((i & 6) == 0) {
            modified |= composer.changedInstance(owner) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            modified |= composer.changedInstance(lifecycleStateHolder) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            modified |= composer.changedInstance(function1) ? 256 : 128;
        }
        if (composer.shouldExecute((modified & 0x93) != 146, modified & 1)) {
            boolean changed = ((modified & 0x380) == 256) | composer.changedInstance(lifecycleStateHolder) | composer.changedInstance(owner);
            Object obj = composer.rememberedValue();
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new ObserveLambda(owner, lifecycleStateHolder, function1, 15);
                composer.updateRememberedValue(obj);
            }
            ComposeEffects.disposableEffect(owner, lifecycleStateHolder, (Function1) obj, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateScope(new ArgsInvoker(owner, lifecycleStateHolder, function1, i, 14, false));
        }
    }

    public static final void observeWithValue(Boolean bool, Object obj, LifecycleOwner lifecycleOwner, Function1 function, Composer composer, int i) {
        composer.startRestartGroup(696924721);
        int modified = i;
        if ((i & 6) == 0) {
            modified |= composer.changedInstance(bool) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            modified |= composer.changedInstance(obj) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The lifecycleOwner slot is always marked 0x80 without any comparison, because the
            // owner is read from the composition local below.
            modified |= 0x80;
        }
        if ((i & 0xc00) == 0) {
            modified |= composer.changedInstance(function) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 plus the low bit of each of the four slots. 1170 (0x492) means every
        // slot reported unchanged, the only case that skips.
        if (composer.shouldExecute((modified & 0x493) != 1170, modified & 1)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                lifecycleOwner = (LifecycleOwner) composer.consume(CompositionLocals.lifecycleOwner);
            } else {
                composer.skipToGroupEnd();
            }
            // -897 is ~0x380, which clears the owner slot once its default has been resolved.
            modified &= -897;
            composer.endDefaults();
            // A new LifecycleEventHandle is remembered whenever bool, obj or the owner changes, so
            // these values decide when observation starts over with a fresh handle.
            boolean f = composer.changed(bool) | composer.changed(obj) | composer.changed(lifecycleOwner);
            Object obj2 = composer.rememberedValue();
            if (f || obj2 == Composer.Companion.getEmpty()) {
                obj2 = new LifecycleEventHandle(lifecycleOwner.getLifecycle());
                composer.updateRememberedValue(obj2);
            }
            // Shifting right by 3 moves function's slot (0x1C00) into 0x380, its position in
            // observeWithHandle. For example, a changed function sets 2048; 2048 >> 3 = 256, which
            // observeWithHandle reads as changed.
            observeWithHandle(lifecycleOwner, (LifecycleEventHandle) obj2, function, composer, (modified >> 3) & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        // Captured after the defaults block, so the restart block receives the owner as resolved
        // above.
        LifecycleOwner lifecycleOwner_ = lifecycleOwner;
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateScope(new ComposeLambdaWrapper3(bool, obj, lifecycleOwner_, function, i, 4));
        }
    }

    /**
     * During recomposition the setter is skipped when the remembered value equals obj
     * (Intrinsics.areEqual is null-safe). During insertion it always stores and applies, so a new
     * node receives every property.
     */
    public static final void setIfChanged(Object obj, Composer composer, Function2 function2) {
        if (!composer.getInserting() && Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            return;
        }
        composer.updateRememberedValue(obj);
        composer.apply(obj, function2);
    }

    /**
     * Applies only while inserting, so values fixed at creation, such as the key hash, are set
     * once per node.
     */
    public static final void setIfInserting(Composer composer, Integer obj, Function2 function2) {
        if (composer.getInserting()) {
            composer.apply(obj, function2);
        }
    }

    /**
     * Applies the callback on every call, with Unit as the value and no comparison against a
     * remembered value.
     */
    public static final void applyUnitEffect(Composer composer, Function1 function1) {
        SettingsMenuLambda settingsLambda = new SettingsMenuLambda(function1, 5);
        composer.apply(Unit.INSTANCE, settingsLambda);
    }
}
