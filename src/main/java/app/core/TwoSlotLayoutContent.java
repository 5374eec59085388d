/*
 * Performs one composition pass for a nested pair of layout nodes: a column with spacing and,
 * inside it, a bottom-aligned box. Each node is emitted by the same inline sequence: start a
 * reusable node, create or reuse it, then set measure policy, local map, composite key hash and
 * modifier. Between the two nodes, each non-null slot lambda is wrapped by
 * CompositionProviders.provide with its own long value and a headline or subhead style. The box
 * body is the container block provided with containerHeight and the body style. When the changed
 * bits say nothing changed, the whole pass is skipped.
 */
package app.core;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body that emits a column with two optional slots followed by a
 * bottom-aligned box holding the main content.
 */
public final class TwoSlotLayoutContent
        implements Function2 {
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final long leadingWidth;
    public final long trailingWidth;
    public final long containerHeight;
    public final ComposableBlock containerContent;
    /**
     * The third long argument is not stored; leading, trailing and height fill the three long
     * fields in that order.
     */
    public TwoSlotLayoutContent
            (Function2 first, Function2 second,
             long arg3, long leading, long trailing, long height,
             ComposableBlock arg7) {
        leadingContent = first;
        trailingContent = second;
        leadingWidth = leading;
        trailingWidth = trailing;
        containerHeight = height;
        containerContent = arg7;
    }

    @Override
    public final Object invoke
            (final Object p1,
             final Object p2) {
        final UiComposer i = (UiComposer) p1;
        final int intValue = ((Number) p2).intValue();
        // The body runs unless bits 0-1 of the changed mask equal 2, meaning the caller reported
        // no change, and bit 0 is passed along. Otherwise the group is skipped and the previous
        // output is kept.
        if (i.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier columnModifier = ModifierOps.combine(ModifierRoot.INSTANCE, LayoutDefaults.spacing);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Platform.START, i, 0);
            // The composite key hash and local map are read before the node starts, so that they
            // can be written onto the node below.
            int hashCode = Long.hashCode(i.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = i.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(i, columnModifier);
            NodeFactory factory = LayoutNodeOps.factory;
            i.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (i.inserting) {
                i.createNode(factory);
            } else {
                i.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, i, setMeasurePolicy);
            NodeSetter setLocalMap = LayoutNodeOps.setLocalMap;
            NodeUpdater.set(localMap, i, setLocalMap);
            NodeSetter setKeyHash = LayoutNodeOps.setCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash causes no update.
            if (i.inserting || !Intrinsics.areEqual(i.rememberedValue(), hashCode)) {
                NodeKeys.updateCompositeKeyHash(hashCode, i, hashCode, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeOps.setModifier;
            NodeUpdater.set(materialized, i, setModifier);
            // An empty replace group is opened and closed here, so the group structure is the same
            // on every pass.
            i.startReplaceGroup(346092326);
            i.endGroup(false);

            final Function2 b = leadingContent;
            // The null and non-null branches open groups whose keys differ by one. This lets the
            // composer tell which branch ran last time when a slot switches between present and
            // absent.
            if (b == null) {
                i.startReplaceGroup(346396529);
            } else {
                i.startReplaceGroup(346396530);
                TextStyleSpec leadingStyle = TypographyTokens.resolve(TypographyKey.headline, i);
                // The slot lambda is obtained through ComposableLambdaFactory.remember with a
                // fixed key; SlotLambda gets tag 0 here and 1 for the trailing slot.
                ComposableBlock leadingBlock = ComposableLambdaFactory.remember(71284337, new SlotLambda(0, b), i);
                CompositionProviders.provide(leadingWidth, leadingStyle, leadingBlock, i, 384);
            }
            i.endGroup(false);

            final Function2 vw2 = trailingContent;
            if (vw2 == null) {
                i.startReplaceGroup(347174009);
            } else {
                i.startReplaceGroup(347174010);
                TextStyleSpec trailingStyle = TypographyTokens.resolve(TypographyKey.subhead, i);
                ComposableBlock trailingBlock = ComposableLambdaFactory.remember(705583346, new SlotLambda(1, vw2), i);
                CompositionProviders.provide(trailingWidth, trailingStyle, trailingBlock, i, 384);
            }
            i.endGroup(false);

            // The box reuses the factory and node setters fetched for the column, so both nodes
            // are built the same way.
            VerticalBias bias = Platform.BOTTOM_BIAS;
            AlignModifier a5 = new AlignModifier(bias);
            BoxMeasurePolicy a6 = BoxPolicies.measurePolicy(Platform.TOP_START, false);
            int j4 = Long.hashCode(i.compoundKeyHash);
            androidx.compose.runtime.internal.a k = i.currentLocalMap();
            Modifier composer2 = ModifierMaterializer.materialize(i, a5);
            i.startReusableNode();
            if (i.inserting) {
                i.createNode(factory);
            } else {
                i.useNode();
            }
            NodeUpdater.set(a6, i, setMeasurePolicy);
            NodeUpdater.set(k, i, setLocalMap);
            if (i.inserting || !Intrinsics.areEqual(i.rememberedValue(), j4)) {
                NodeKeys.updateCompositeKeyHash(j4, i, j4, setKeyHash);
            }
            NodeUpdater.set(composer2, i, setModifier);

            TextStyleSpec a7 = TypographyTokens.resolve(TypographyKey.body, i);
            // Unlike the slots, the container block is passed directly, with flags 0.
            CompositionProviders.provide(containerHeight, a7, containerContent, i, 0);

            // The first endGroup(true) closes the box node and the second closes the column node.
            // The order must mirror the starts, or the composer's group nesting goes out of step.
            i.endGroup(true);
            i.endGroup(true);
        } else {
            i.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
