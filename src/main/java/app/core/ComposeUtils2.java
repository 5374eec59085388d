/*
 * Renders a selectable tool button, a clipped scaffold around an item list, and a vertical stack
 * of drawn child nodes, and looks up a ResourceRegistry view model through a factory that has one
 * initializer. The two composables share one restartable-group routine. Each folds its
 * argument-change checks into a flags word, then either runs its body or skips to the group end.
 * Each then registers a block that calls it again with the same arguments when it recomposes.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Composer utility helpers.
 */
public abstract class ComposeUtils2 {

    public static final void DrawLabel(ToolItem toolItem, Modifier modifier, Composer composer, int i) {
        MutableState mutableState2 = toolItem.selected;
        composer.startRestartGroup(1896691610);
        // The toolItem change bit (4 when changed, 2 when the same) is OR-ed with the caller's
        // flags and 48, which marks the modifier slot as known. With toolItem unchanged and i = 0
        // the word is 50, and 50 & 19 is 18, so the body can go down the skip branch.
        int i2 = (composer.changed(toolItem) ? 4 : 2) | i | 48;
        Modifier modifier2;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            long j;
            // Selection swaps the colours: a selected button's background takes the tool icon's
            // own tint, and an unselected one takes the primary tint from the chat colour local.
            if ((Boolean) mutableState2.getValue()) {
                // Each branch has its own replace group and key, so the slots stored for one
                // branch are not read back by the other when the selection flips.
                composer.startReplaceGroup(-249821606);
                j = ToolColors.colorOf(toolItem.icon.getTint(), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-249738929);
                j = ((ChatColors) composer.consume(ComposeUtils2Support.LocalChatColors)).primaryTint;
                composer.endReplaceGroup();
            }
            long jOf;
            // The icon tint is chosen in order: primary tint when selected, secondary tint when
            // disabled, otherwise ComposeColor.Unspecified.
            if ((Boolean) mutableState2.getValue()) {
                composer.startReplaceGroup(-249622865);
                jOf = ((ChatColors) composer.consume(ComposeUtils2Support.LocalChatColors)).primaryTint;
                composer.endReplaceGroup();
            } else if ((Boolean) ((MutableState) toolItem.disabledState).getValue()) {
                composer.startReplaceGroup(-249529555);
                jOf = ((ChatColors) composer.consume(ComposeUtils2Support.LocalChatColors)).secondaryTint;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-249465850);
                composer.endReplaceGroup();
                jOf = ComposeColor.Unspecified;
            }
            ToolClickHandler clickHandler = new ToolClickHandler(1, toolItem);
            Object objRememberedValue = composer.rememberedValue();
            // The interaction source held in the current slot is reused, and only an empty slot
            // leads to a new one from InteractionSources.create.
            InteractionSource interactionSource = (InteractionSource) (objRememberedValue == Composer.Companion.getEmpty() ? InteractionSources.create(composer) : objRememberedValue);
            Modifier.Companion defaultModifier = Modifier.Companion;
            // The outer modifier is padding 4 around a background in colour j with a 12 dp value.
            // The remembered interaction source and the click handler then go into the final call.
            Modifier modifierB = androidx.compose.foundation.b.b(CursorColumnIndex.background(PaddingModifiers.padding(defaultModifier, 4), j, SizeProvider.dp(12)), interactionSource, null, false, null, clickHandler, 28);
            BoxAlignment boxAlignmentCreateBoxAlignment = Platform.createBoxAlignment(Alignments.TOP_START, false);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.internal.a aVarCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierCompose = ModifierComposer.compose(composer, modifierB);
            ComposeNodes.nodeSetter.getClass();
            ConfigDefaults function0 = NodeSetters.constructor;
            // The node is started, then created when the composer is inserting or reused
            // otherwise, and only after that do the setters push the measure policy, locals,
            // compound key and modifier into it before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            AppearEffects.setIfChanged(boxAlignmentCreateBoxAlignment, composer, NodeSetters.SET_MEASURE_POLICY);
            AppearEffects.setIfChanged(aVarCurrentCompositionLocalScope, composer, NodeSetters.SET_DENSITY);
            AppearEffects.setIfInserting(composer, iHashCode, NodeSetters.SET_COMPOSITION_LOCAL);
            AppearEffects.applyUnitEffect(composer, NodeSetters.SET_LAYOUT_DIRECTION);
            AppearEffects.setIfChanged(modifierCompose, composer, NodeSetters.SET_MODIFIER);
            ImageSource imageSourceRememberIcon = IconResolver.rememberIcon(((IconView) toolItem.iconView).getIconId(), 0, composer);
            ColorTint colorTint = new ColorTint(5, jOf);
            Modifier modifierF = PaddingModifiers.padding(defaultModifier, 6);
            String str = toolItem.label;
            // The icon gets padding 6 and tint jOf. A non-null label appends one more modifier
            // built from the label text, and a null label leaves the padding alone.
            Modifier modifierA = str != null ? modifierF.then(androidx.compose.ui.platform.a.a(defaultModifier, str)) : modifierF.then(defaultModifier);
            modifier2 = defaultModifier;
            SnackbarKt.ImageContent(imageSourceRememberIcon, null, modifierA, null, null, 0.0f, colorTint, composer, 56, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope means this call can be restarted alone. Its block gets the same
        // toolItem, modifier and original flags, so recomposition enters DrawLabel again with
        // them.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroupScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ComposeLambda2(toolItem, modifier2, i, 22);
        }
    }

    public static final void DrawItemList(int i, int i2, List items, Composer composer, Modifier modifier2) {
        Modifier modifier3;
        int i3;
        items.getClass();
        composer.startRestartGroup(-953127150);
        // i carries the caller's change flags and i2 the default mask. When the caller gave no
        // verdict for items (i & 6 is 0), instance identity decides: 4 for a different list, 2 for
        // the same one.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(items) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the modifier was omitted. It is then marked static (48) and replaced
        // by Modifier.Companion below; otherwise its change state is checked unless the caller
        // already supplied one.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(modifier2) ? 32 : 16;
        }
        if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                modifier3 = Modifier.Companion;
            } else {
                modifier3 = modifier2;
            }
            // The scaffold receives the modifier clipped with a 16 dp value, and its content is a
            // remembered composable lambda built from the items.
            ChatScaffold.Scaffold(ClipModifiers.clip(modifier3, SizeProvider.dp(16)), null, 0L, 0L, 0.0f, 0.0f, ComposableLambdaKt.rememberComposableLambda(-1617047123, true, new ItemListContent(items, 0), composer, 54), composer, 12582912, 126);
        } else {
            composer.skipToGroupEnd();
            modifier3 = modifier2;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroupScope();
        // The restart block stores the resolved modifier, so a defaulted one comes back as
        // Modifier.Companion.
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ItemListUpdate(items, modifier3, i, i2, 0);
        }
    }

    /**
     * Builds a factory whose only initializer is registered for ResourceRegistry, with empty
     * creation extras. It then asks that factory for the instance stored under the default key
     * prefix joined to the class's qualified name.
     */
    public static final ResourceRegistry getViewModel(CacheRegistry CacheRegistry2) {
        String qualifiedName;
        ViewModelInitializersBuilder builder = new ViewModelInitializersBuilder(1);
        IndexedItemKey initializer = new IndexedItemKey(19);
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ResourceRegistry.class), initializer);
        ViewModelInitializers viewModelInitializersBuild = builder.build();
        CreationExtrasEmpty creationExtrasEmpty = CreationExtrasEmpty.EMPTY;
        CacheRegistry2.getClass();
        creationExtrasEmpty.getClass();
        ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(CacheRegistry2, viewModelInitializersBuild, creationExtrasEmpty);
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(ResourceRegistry.class);
        qualifiedName = kotlinClass.getQualifiedName();
        // Without a qualified name no key can be formed, so the error is reported and null is
        // returned; callers must handle null.
        if (qualifiedName != null) {
            return (ResourceRegistry) viewModelProviderFactory.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
        }
        ErrorReporter2.report("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Draws each child in list order at the current canvas origin, then moves the canvas down by
     * that child's height, so the children stack vertically. The translation is not undone here:
     * after children of heights 10 and 20, the canvas sits 30 lower than at entry.
     */
    public static final void drawChildren(DrawParent drawParent, Canvas2 canvas2, DrawContext drawContext, float f, DrawModifierPipeline drawModifierPipeline, LayoutDirectionHolder layoutDirectionHolder, LayoutContext layoutContext) {
        ArrayList arrayList = drawParent.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ChildWrapper childWrapper = (ChildWrapper) arrayList.get(i);
            childWrapper.node.draw(canvas2, drawContext, f, drawModifierPipeline, layoutDirectionHolder, layoutContext);
            canvas2.translate(0.0F, childWrapper.node.getHeight());
        }
    }
}
