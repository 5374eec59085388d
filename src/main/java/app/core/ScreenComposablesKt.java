/*
 * Composables for a screen that lists items. ConfirmButtonBar shows an alert dialog built from a
 * label and two callbacks. ImageCard emits a row node by hand, holding a weighted column with a
 * bitmap or placeholder and a title, then a clickable icon that reports the card to function1.
 * TransferScreen remembers coroutine effects for the items and a frame flow, and builds a Scaffold
 * whose content receives the items and every callback. Each composable packs per-parameter change
 * flags, skips when all of them report unchanged, and registers a restart block with its original
 * arguments. getBits reads one 5-bit field from a packed int.
 */
package app.core;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.ixnevan.pilot.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenComposablesKt {
    public static final void ConfirmButtonBar(String label, Function0 function0, Function0 function02, Composer composer, int i) {
        // Each getClass() call acts as a null check: a null label or callback throws
        // NullPointerException before the composer is touched.
        label.getClass();
        function0.getClass();
        function02.getClass();
        composer.startRestartGroup(-1209056554);
        // All three slots are computed regardless of i: the label by equality (changed) and the
        // callbacks by identity (changedInstance).
        int modified = i | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function02) ? 256 : 128);
        if (composer.shouldExecute((modified & 0x93) != 146, modified & 1)) {
            Object obj = composer.rememberedValue();
            // Created only on the first composition and never keyed, so the dialog always gets the
            // same ObjectHolder instance as its first argument.
            if (obj == Composer.Companion.getEmpty()) {
                obj = new ObjectHolder(16);
                composer.updateRememberedValue(obj);
            }
            // function02 is wrapped in one remembered composable slot, and label together with
            // function0 in another. The remaining dialog parameters are passed as null or zero.
            Dialogs.alertDialog((Function0) obj, ComposableLambdaKt.rememberComposableLambda(1487779214, true, new ComposeLambda(7, function02), composer, 54), null, null, null, ComposableLambdaKt.rememberComposableLambda(-40393431, true, new ButtonContentLambda(label, function0, 0), composer, 54), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1572918, 0, 16316);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            // The restart block replays the call with the original i, so every slot is recomputed.
            compScope.updateBlock = new ModifierLambda(label, function0, function02, i, 6);
        }
    }

    public static final void ImageCard(ImageCardModel imageCard, Function1 function1, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        Object obj;
        composer.startRestartGroup(1758768886);
        // The imageCard slot is always computed. function1's slot is computed only when the caller
        // left it zero, and 0x180 fills the modifier slot without comparing modifier.
        int modified = (i | (composer.changedInstance(imageCard) ? 4 : 2) | ((i & 0x30) == 0 ? (composer.changedInstance(function1) ? 32 : 16) : 0)) | 0x180;
        if (composer.shouldExecute((modified & 0x93) != 146, modified & 1)) {
            AlignmentValue alignment = Platform.CENTER_HORIZONTAL_BIAS;
            HorizontalArrangement arrangement = Arrangements.defaultHorizontal;
            // Outer row: its measure policy comes from the default horizontal arrangement and the
            // center bias. The hash and the composition-local map are captured before the node
            // starts.
            LayoutPolicy rowMeasurePolicy = LayoutPolicies.create(arrangement, alignment, composer, 48);
            int hash = Long.hashCode(composer.compositeKey);
            androidx.compose.runtime.internal.a compCompositionLocals = composer.currentCompositionLocalMap();
            ComposeDefaults2 composeDefaults = ComposeDefaults2.defaultModifier;
            Modifier composeModifier = ModifierMaterializer.materialize(composer, composeDefaults);
            ComposeNodes.Companion.getClass();
            NodeFactory nodeConstructor = ComposeNodesDefaults.nodeFactory;
            // Node emission runs in order: startReusableNode, then createNode on insertion or
            // useNode on reuse, then the setters. composer.end(true) closes the node, and the
            // inner column nests inside before the outer node is closed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeas = ComposeNodesDefaults.setMeasurePolicy;
            // The measure policy, locals and modifier are set only when new or changed, the key
            // hash only on insertion, and onNodeApplied on every pass.
            LifecycleComposeKt.setIfChanged(rowMeasurePolicy, composer, setMeas);
            NodeSetter setLocals = ComposeNodesDefaults.setCompositionLocalMap;
            LifecycleComposeKt.setIfChanged(compCompositionLocals, composer, setLocals);
            Integer hashInt = Integer.valueOf(hash);
            NodeSetter setTag = ComposeNodesDefaults.setCompositeKeyHash;
            LifecycleComposeKt.setIfInserting(composer, hashInt, setTag);
            NodeCallback setEffect = ComposeNodesDefaults.onNodeApplied;
            LifecycleComposeKt.applyUnitEffect(composer, setEffect);
            NodeSetter setMod = ComposeNodesDefaults.setModifier;
            LifecycleComposeKt.setIfChanged(composeModifier, composer, setMod);
            float weight = 1.0f;
            // The weight must be positive. With the constant 1.0 the check passes, and
            // WeightModifier receives 1.0.
            if (!(1.0f > 0.0d)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(weight, true);
            AlignmentValue alignment2 = Platform.CENTER_HORIZONTAL_BIAS;
            LayoutPolicy columnMeasurePolicy = LayoutPolicies.create(arrangement, alignment2, composer, 54);
            int columnHash = Long.hashCode(composer.compositeKey);
            androidx.compose.runtime.internal.a columnCompCompositionLocals = composer.currentCompositionLocalMap();
            Modifier weightModifierFull = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(columnMeasurePolicy, composer, setMeas);
            LifecycleComposeKt.setIfChanged(columnCompCompositionLocals, composer, setLocals);
            // Uses the same hash setter and onNodeApplied callback that the outer node applied
            // directly.
            FieldDescriptorFactory.applyKeyHash(columnHash, composer, setTag, composer, setEffect);
            LifecycleComposeKt.setIfChanged(weightModifierFull, composer, setMod);
            // Two replace groups with distinct keys let the runtime swap between bitmap content
            // and placeholder content when bitmap switches between null and non-null.
            if (imageCard.bitmap != null) {
                composer.startReplaceGroup(-2010347754);
                Modifier imageModifier = androidx.compose.foundation.layout.b.m(composeDefaults, 56);
                ImageComposables.BitmapImage(imageCard.bitmap, Modifiers.padding(imageModifier, 16, 4), composer, 432);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2010041443);
                // Placeholder drawable shown when the card has no bitmap, sized and padded the
                // same way as the bitmap branch.
                ImagePainter painter = PainterResources.painterResource(R.drawable.tv_ic_photo, 0, composer);
                Modifier sizedModifier = androidx.compose.foundation.layout.b.m(composeDefaults, 56);
                ImageComposables.ImageContent(painter, null, Modifiers.padding(sizedModifier, 16, 4), null, null, 0.0f, null, composer, 440, 120);
                composer.end(false);
            }
            TextKt.Text(imageCard.title, composeDefaults, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ColorScheme) composer.consume(LocalColors.key)).textColor, composer, 48, 24960, 110588);
            // Closes the column; the icon below becomes its sibling inside the row.
            composer.end(true);
            ImagePainter iconPainter = PainterResources.painterResource(R.drawable.tv_abort, 0, composer);
            // (modified & 0x70) == 32 means function1 reported changed. The click lambda is
            // rebuilt in that case or for a new imageCard instance; otherwise the remembered
            // lambda is reused.
            boolean clickChanged = composer.changedInstance(imageCard) | ((modified & 0x70) == 32);
            obj = composer.rememberedValue();
            if (clickChanged || obj == Composer.Companion.getEmpty()) {
                obj = new ItemClickLambda(0, function1, imageCard);
                composer.updateRememberedValue(obj);
            }
            // The remembered lambda, typed as Function0, enters the icon's modifier chain before
            // the padding and margin are added.
            Modifier bottomModifier = Modifiers.margin(Modifiers.paddingAll(androidx.compose.foundation.b.c(composeDefaults, false, null, (Function0) obj, 15), 16, 0.0f, 24, 0.0f, 10), 0.0f, 20, 1);
            IconKt.Icon(iconPainter, null, bottomModifier, 0L, composer, 56, 8);
            composer.end(true);
            // Once the body has run, the restart block receives the default modifier rather than
            // the caller's modifier.
            modifier2 = composeDefaults;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateBlock = new ArgsInvoker(imageCard, function1, modifier2, i, 0);
        }
    }

    /**
     * Returns the 5 bits starting at bit i2. For example, getBits(96, 5) = (96 >> 5) & 31 = 3.
     */
    public static final int getBits(int i, int i2) {
        return (i >> i2) & 0x1f;
    }

    public static final void TransferScreen(String header, String description, List items, FrameFlow frameFlow, String confirmLabel, Function1 onItemClick, Function0 onConfirm, Function0 onCancel, Function1 onRetry, Function1 onShareClick, Function0 onErrorDismiss, Modifier modifier, Composer composer, int i) {
        Object obj2;
        FrameFlow frameFlow2;
        Modifier modifier2;
        Object obj;
        // Ten parameters are null-checked; frameFlow and modifier are not.
        header.getClass();
        description.getClass();
        items.getClass();
        confirmLabel.getClass();
        onItemClick.getClass();
        onConfirm.getClass();
        onCancel.getClass();
        onRetry.getClass();
        onShareClick.getClass();
        onErrorDismiss.getClass();
        composer.startRestartGroup(223026642);
        // Bit 0 plus three bits per slot fits ten slots in one int, so the eleventh parameter,
        // onErrorDismiss, goes into slot 0 of modified2. modifier's slot there is fixed at 0x30.
        int modified = i | (composer.changed(header) ? 4 : 2) | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128) | (composer.changedInstance(frameFlow) ? 2048 : 1024) | (composer.changed(confirmLabel) ? 16384 : 8192) | (composer.changedInstance(onItemClick) ? 131072 : 65536) | (composer.changedInstance(onConfirm) ? 1048576 : 524288) | (composer.changedInstance(onCancel) ? 8388608 : 4194304) | (composer.changedInstance(onRetry) ? 67108864 : 33554432) | (composer.changedInstance(onShareClick) ? 536870912 : 268435456);
        int modified2 = (composer.changedInstance(onErrorDismiss) ? 4 : 2) | 0x30;
        // Skips only when modified masks to 0x12492492 (all ten slots unchanged, bit 0 clear) and
        // modified2 masks to 18. For example, an unchanged onErrorDismiss gives 0x32 & 0x13 = 18,
        // while a changed one gives 0x34 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((0x12492493 & modified) != 306783378 || (modified2 & 0x13) != 18, modified & 1)) {
            // This scope is shared by the items effect and the content lambda.
            CaptionSession scope = CaptionSessions.remember(composer);
            Integer local3 = Integer.valueOf(items.size());
            boolean changed1 = composer.changed(scope) | composer.changedInstance(items);
            obj = composer.rememberedValue();
            if (changed1 || obj == Composer.Companion.getEmpty()) {
                obj = new ChatEffectLambda(scope, items, null, 2);
                composer.updateRememberedValue(obj);
            }
            // The effect receives items.size() as its key. Its lambda is rebuilt whenever the
            // scope or the items instance changes.
            ComposeEffects.launchedEffect(local3, composer, (Function2) obj);
            obj2 = composer.rememberedValue();
            // Created once and shared between the frame task and the scaffold's ScopeLambda.
            if (obj2 == Composer.Companion.getEmpty()) {
                obj2 = new ComposeScopeParam();
                composer.updateRememberedValue(obj2);
            }
            ComposeScopeParam context = (ComposeScopeParam) obj2;
            // (modified & 0xe000) == 16384 means confirmLabel reported changed. That, or a new
            // frameFlow instance, rebuilds the CoroutineTask.
            boolean changed2 = composer.changedInstance(frameFlow) | ((modified & 0xe000) == 16384);
            obj = composer.rememberedValue();
            if (changed2 || obj == Composer.Companion.getEmpty()) {
                CoroutineTask localObj4 = new CoroutineTask(frameFlow, context, confirmLabel, null, 1);
                composer.updateRememberedValue(localObj4);
                obj = localObj4;
            }
            Function2 local5 = (Function2) obj;
            // The key is Unit, a constant.
            ComposeEffects.launchedEffect(Unit.INSTANCE, composer, local5);
            // The scaffold fills the available size. onConfirm drives one slot, the context
            // another, and ContentLambda receives the scope, the texts, the items and the
            // remaining callbacks.
            Scaffolds.scaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ComposableLambdaKt.rememberComposableLambda(-796939370, true, new ComposeLambda(0, onConfirm), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-2147349480, true, new ScopeLambda(context, 0), composer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-316050655, true, new ContentLambda(scope, header, onRetry, description, onShareClick, items, onItemClick, onErrorDismiss, onCancel), composer, 54), composer, 805309488, 500);
            frameFlow2 = frameFlow;
            // As in ImageCard, the restart block receives the default modifier once the body has
            // run.
            modifier2 = ComposeDefaults2.defaultModifier;
        } else {
            composer.skipToGroupEnd();
            frameFlow2 = frameFlow;
            modifier2 = modifier;
        }
        ScopeUpdateScope compScope = composer.endRestartGroup();
        if (compScope != null) {
            compScope.updateBlock = new TransferScreenUpdate(header, description, items, frameFlow2, confirmLabel, onItemClick, onConfirm, onCancel, onRetry, onShareClick, onErrorDismiss, modifier2, i);
        }
    }
}
