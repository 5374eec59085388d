/*
 * Composable lambda that emits a layout node around the given modifier and renders ScreenBody
 * inside it. It remembers a callback built from the observed state, rebuilt only when that state
 * changes, and attaches it to the modifier. The node is created on first insertion or reused
 * later, then its measure policy, locals, key hash and modifier are set before the body is
 * composed and the node is closed. When skipping is allowed and nothing changed, the whole group
 * is skipped.
 */
package app.core;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ScreenContent implements ComposableFunction {
    public final ObservedState layoutNode;
    public final long delayMillis;
    public final ScreenState stateHolder;
    public final Function2 content;

    public ScreenContent(ObservedStateImpl layoutNode, long delayMillis, ScreenState stateHolder, Function2 content) {
        this.layoutNode = layoutNode;
        this.delayMillis = delayMillis;
        this.stateHolder = stateHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        int changedFlags = ((Number) p2).intValue();
        // When the caller supplied no change info for the modifier, the composer is asked and the
        // answer recorded as 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }

        // Execution is required unless the masked flags equal 18, the unchanged-modifier pattern.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            ObservedState state = this.layoutNode;
            boolean stateChanged = composer.changed(state);
            Object localLifecycleOwner = composer.rememberedValue();
            // The callback is rebuilt when the state object changed or on first composition, when
            // nothing has been remembered yet.
            if (stateChanged || localLifecycleOwner == Composer.Companion.getEmpty()) {
                localLifecycleOwner = new StateSetterFunction(state, 1);
                composer.updateRememberedValue(localLifecycleOwner);
            }

            Modifier callbackModifier = LayoutModifiers.withCallback(modifier, (Function1) localLifecycleOwner);
            BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Platform.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, callbackModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;

            composer.startReusableNode();
            // inserting is true on first composition, when the node must be created; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            LifecycleComposeKt.set(measurePolicy, composer, NodeUpdaters.SET_MEASURE_POLICY);
            LifecycleComposeKt.set(localMap, composer, NodeUpdaters.SET_LOCAL_MAP);
            KeyHashSetter keyHashSetter = NodeUpdaters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged hashes cause no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                FieldDescriptorFactory.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            LifecycleComposeKt.set(materialized, composer, NodeUpdaters.SET_MODIFIER);
            ScreenBody.Render(this.delayMillis, this.stateHolder, this.content, composer, 0);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
