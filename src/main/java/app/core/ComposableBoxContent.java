/*
 * Composable lambda that lays out a selectable column. It wraps the given modifier with selection
 * behavior built from enabled, colors, checked and onClick. It then emits one layout node with a
 * column measure policy and composes content inside it. On each call the composer either runs the
 * body or skips the group. The body creates the node on first insertion and reuses it afterwards,
 * then pushes the measure policy, composition locals, composite key and materialized modifier to
 * the node before composing the children.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ComposableBoxContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final IndicationSource colors;
    public final boolean checked;
    public final Function0 onClick;
    public final ComposableContent content;

    public ComposableBoxContent(Modifier modifier, boolean enabled, androidx.compose.material3.c colors, boolean checked, Function0 onClick, ComposableContent content) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Integer num = 6;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The composer decides from the changed bits whether the body must run; when it need not,
        // skipGroup keeps this group's previous output.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            SemanticRole role = new SemanticRole(4);
            Function0 function0 = this.onClick;
            Modifier modifierChain = androidx.compose.foundation.layout.b.c(SelectionModifiers.selectable(this.modifier, this.enabled, this.colors, this.checked, role, function0), 1.0f);
            HorizontalBias horizontalBias = Platform.CENTER_VERTICAL_BIAS;
            LayoutMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.DEFAULT_VERTICAL, horizontalBias, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKey);
            androidx.compose.runtime.internal.a locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierChain);
            UiNodeOwner.COMPANION.getClass();
            ConfigDefaults constructor = UiNodeSetters.CONSTRUCTOR;
            // startReusableNode here and endNode(true) below bracket the node, so every path that
            // starts the node must reach endNode or the group structure breaks.
            composer.startReusableNode();
            // While inserting, a new node is built from the constructor; on recomposition the node
            // already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeSetters.SET_LOCALS);
            NodeSetter setter = UiNodeSetters.SET_COMPOSITE_KEY;
            // The composite key is written on insertion or when the remembered value differs from
            // the current hash, so an unchanged key causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldDescriptorFactory.updateCompositeKey(hashCode, composer, hashCode, setter);
            }
            NodeUpdater.set(materialized, composer, UiNodeSetters.SET_MODIFIER);
            // Content is composed before endNode so the nodes it emits attach as children of this
            // column.
            this.content.render(ColumnScopeImpl.INSTANCE, composer, num);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
