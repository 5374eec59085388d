/*
 * Compose UI pieces for a list. drawDefaultText lays out one row holding a tinted icon, a 16-unit
 * spacer and a line of text. drawItemList hands a remembered per-item lambda to
 * ListComponents.drawList. Both open a restart group and compare their arguments with the composer
 * to decide whether to run or skip. Both then register a restart block that calls them again on
 * recomposition. The two static lambda holders are created once, when the class loads.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeComponents2 {
    public static final ComposableLambdaImpl defaultTextContent;
    public static final ComposableLambdaImpl listItemsContent;

    static {
        DefaultTextLambda defaultTextLambda = new DefaultTextLambda();
        defaultTextContent = new ComposableLambdaImpl(-1571120048, defaultTextLambda, false);
        ComposeContentLambda3 composeContentLambda3 = new ComposeContentLambda3(18);
        listItemsContent = new ComposableLambdaImpl(-1455401925, composeContentLambda3, false);
    }

    public static final void drawDefaultText(ListItem item, boolean z, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(204307416);
        // Each parameter adds a pair of bits: the higher one if the composer saw a change (4, 32,
        // 256), the lower one if not (2, 16, 128). With all three unchanged and bit 1 clear, i2 &
        // 147 is exactly 146 and the body may be skipped.
        int i2 = i | (composer.changed(item) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Modifier rowModifier = androidx.compose.foundation.layout.b.c(modifier2, 1.0f);
            Alignment.Vertical vertical = Platform.CENTER_HORIZONTAL_BIAS;
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, vertical, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.internal.a currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ModifierUtils.materialize(composer, rowModifier);
            ComposeNode.constructor.getClass();
            ConfigDefaults constructor = NodeLambdas.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the node
            // already in the tree is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LifecycleComposeKt.setIfChanged(measurePolicy, composer, NodeLambdas.SetMeasurePolicy);
            LifecycleComposeKt.setIfChanged(currentCompositionLocalMap2, composer, NodeLambdas.SetCompositionLocals);
            LifecycleComposeKt.setIfInserting(composer, compoundKeyHash, NodeLambdas.SetKeyHash);
            LifecycleComposeKt.applyUnitEffect(composer, NodeLambdas.SetResolvedCompositionLocals);
            LifecycleComposeKt.setIfChanged(materializeModifier, composer, NodeLambdas.SetModifier);
            // The icon is tinted with activeColor when z is true, otherwise with inactiveColor.
            IconKt.Icon(ColorUtils.toComposeColor(z ? item.activeColor : item.inactiveColor, 0, composer), null, null, 0L, composer, 56, 12);
            CoroutineUtils.Spacer(composer, androidx.compose.foundation.layout.b.q(Modifier.Companion, 16));
            Number number = item.count;
            String str;
            if (number == null) {
                // Each branch opens a replace group with its own key, so the composer keeps the
                // slots of the two branches apart.
                composer.startReplaceGroup(410558062);
                composer.endReplaceGroup();
                str = null;
            } else {
                composer.startReplaceGroup(410558063);
                str = Futures.formatCount(number.intValue(), composer);
                composer.endReplaceGroup();
            }
            // Without a formatted count, fall back to the item's label.
            if (str == null) {
                str = item.label;
                if (str == null) {
                    str = "";
                }
            }
            TextLibrary.Text(str, null, 0L, ListUtils.textSizeSp(16), new FontWeight(400), null, 0L, null, ListUtils.textSizeSp(22), 0, false, 0, 0, null, composer, 1597440, 48, 260014);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments, so a later recomposition calls this
        // function again with them.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DefaultTextRestartBlock(item, z, modifier2, i);
        }
    }

    public static final void drawItemList(List list, ListItem listItem, SelectionState selectionState, Modifier modifier2, Composer composer, int i) {
        // A null list fails with NullPointerException here, before any group is opened.
        list.getClass();
        composer.startRestartGroup(793698513);
        int i2 = i | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(listItem) ? 32 : 16) | (composer.changed(selectionState) ? 256 : 128) | 3072;
        boolean z = false;
        Modifier modifier22;
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // (i2 & 112) == 32 means listItem was seen as changed, so the lambda is rebuilt when
            // either list or listItem changes.
            boolean changed = composer.changedInstance(list) | ((i2 & 112) == 32 ? true : z);
            Object rememberedValue = composer.rememberedValue();
            // The lambda is also built on first composition, when nothing has been remembered yet.
            if (changed || rememberedValue == RememberSentinel.EMPTY) {
                rememberedValue = new SwitchLambda(17, list, listItem);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Modifier.Companion defaultModifier = Modifier.Companion;
            // drawList receives Modifier.Companion rather than modifier2, and only
            // selectionState's change bits from i2.
            ListComponents.drawList(defaultModifier, null, selectionState, null, null, null, false, null, function1, composer, 6 | i2 & 896, 506);
            modifier22 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives Modifier.Companion after a run and the caller's modifier after a
            // skip.
            endRestartGroup.block = new ListItemsBlock(list, listItem, selectionState, modifier22, i, 9);
        }
    }

    /**
     * The cast to ModifierNodeImpl means any other DelegatableNode type fails with
     * ClassCastException.
     */
    public static final void invalidateIfAttached(DelegatableNode delegatableNode) {
        // Only attached nodes have a coordinator to invalidate.
        if (((ModifierNodeImpl) delegatableNode).node.isAttached) {
            NodeUtils.requireCoordinator(delegatableNode, 1).invalidateLayer();
        }
    }
}
