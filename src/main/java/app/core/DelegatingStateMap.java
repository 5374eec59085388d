/*
 * A state registry that forwards saving, restoring and provider registration to a
 * StateRegistryImpl built over the given map. provide and removeState go to a separate StateHolder
 * instead. provide wraps the holder's content in a restart group and attaches a disposable effect
 * keyed on the provided object. performSave first clears the holder's state for every key in
 * nodeSet, and only then lets the delegate produce the saved map.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingStateMap implements StateRegistry, StateHolder {

    public final StateRegistryImpl delegate;

    public final StateHolder source;

    public final NodeSet nodeSet;

    public DelegatingStateMap(StateRegistry parent, Map map, StateHolder holder) {
        // canBeSaved decisions come from a SwitchFunction built around the parent registry.
        SwitchFunction canBeSaved = new SwitchFunction(26, parent);
        StaticLocal shell = RegistryLocals.LOCAL;
        this.delegate = new StateRegistryImpl(map, canBeSaved);
        this.source = holder;
        NodeSet empty = NodeSets.EMPTY;
        this.nodeSet = new NodeSet();
    }

    @Override
    public final void provide(Object obj, ContentLambda content, GroupComposer composer, int i) {
        int i2;
        int i3;
        int i4;
        composer.startRestartGroup(-858296452);
        if ((i & 6) == 0) {
            if (composer.changedInstance(obj)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i3 | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composer.changedInstance(content)) {
                i4 = 32;
            } else {
                i4 = 16;
            }
            i2 |= i4;
        }
        int i5 = i2;
        // Each argument has its own slot: obj adds 4 or 2, content adds 32 or 16, and this adds
        // 256 or 128, each only when the caller left its bits at zero. With i 0, a changed obj and
        // unchanged others, i5 is 148.
        if ((i & 384) == 0) {
            i5 |= composer.changedInstance(this) ? 256 : 128;
        }
        if (composer.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
            // The mask 126 keeps the flags of obj and content and drops bit 0 and this object's
            // bits, so 148 is passed on as 20.
            this.source.provide(obj, content, composer, i5 & 126);
            boolean changed = composer.changedInstance(this) | composer.changedInstance(obj);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt whenever this instance or obj changes, so the remembered
            // callback always pairs the current instance with the current obj.
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new SwitchedCallback(22, this, obj);
                composer.updateRememberedValue(remembered);
            }
            ComposeEffects.disposableEffect(obj, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-runs provide through this block with the caller's original flags i,
            // not the computed i5.
            scope.updateBlock = new ArgsInvoker(this, obj, content, i, 12);
        }
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        NodeSet set = this.nodeSet;
        Object[] elements = set.elements;
        long[] metadata = set.metadata;
        int length = metadata.length - 2;
        // drop the stored state of every key held in the set
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(i - length) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((0xffL & j) < 128L) {
                            Object key = elements[(i << 3) + k];
                            this.source.removeState(key);
                        }
                        j >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The delegate saves only after the state of every key in the set has been removed from
        // the holder.
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final RegistryEntry registerProvider(String str, Function0 function0) {
        return this.delegate.registerProvider(str, function0);
    }

    @Override
    public final void removeState(Object obj) {
        this.source.removeState(obj);
    }
}
