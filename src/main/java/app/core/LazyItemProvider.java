/*
 * Resolves keys for lazy list items and draws a two-layer toggle icon, plus the button that wraps
 * it, as Compose-style composables. getItemKey looks up the interval that holds an index and asks
 * that interval's key function for a key. drawToggleButton reads the state holder and, when
 * enabled, builds a clickable modifier around drawToggleIcon. drawToggleIcon creates or reuses a
 * box node and draws the icon twice. Both composables compute dirty bits from their arguments, and
 * both register a restart block with the same arguments so that recomposition can call them again.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LazyItemProvider {
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final float disabledAlpha = 0.38f;

    public abstract ShaderProgram getIntervals();

    public Object getItemKey(int index) {
        Interval interval = getIntervals().get(index);
        // The key function receives the index relative to its interval. For example, an interval
        // starting at 10 and global index 12 give local index 2.
        int local = index - interval.startIndex;
        Function1 keyFn = interval.content.getKey();
        if (keyFn != null) {
            Object res = keyFn.invoke(Integer.valueOf(local));
            if (res != null) {
                return res;
            }
        }
        // When there is no key function, or it returns null, the fallback key wraps the global
        // index, not the local one.
        return new LazyKey(index);
    }

    public static final void drawToggleIcon(int icon, boolean active, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-87286027);
        // Each parameter takes two bits: icon 4 if changed, else 2; active 32 or 16; modifier 256
        // or 128. These bits are ORed with the caller's flags.
        int dirty = (composer.changedInt(icon) ? 4 : 2) | changed | (composer.changedBoolean(active) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each parameter's pair. The comparison is false only
        // when all three read unchanged (2|16|128 = 146) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Box node that hosts both images
            LayoutPolicy measurePolicy = BoxMeasurePolicies.of(Alignments.boxDefault, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.a localMap = composer.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor nodeConstructor = NodeOps.constructor;
            composer.startReusableNode();
            // The first composition inserts a new node; later passes reuse the one already in the
            // slot table.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, NodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, NodeOps.setLocalMap);
            NodeUpdater.setKeyHash(composer, keyHash, NodeOps.setKeyHash);
            NodeUpdater.applyDeferred(composer, NodeOps.attach);
            NodeUpdater.set(materialized, composer, NodeOps.setModifier);
            float size = 28;
            // Passes on only the icon's two change bits, so the painter load reacts to icon
            // changes alone.
            int iconFlags = dirty & 0xe;
            Painter painter = PainterResources.load(icon, iconFlags, composer);
            long tint = ThemeColors.tint;
            TintFilter tintFilter = new TintFilter(5, tint);
            float radius = 3;
            float zero = 0;
            if (DpMath.compare(radius, zero) > 0) {
                DpMath.compare(radius, zero);
            }
            EffectSpec effect = new EffectSpec(radius, radius, 0, true);
            ModifierRoot base = ModifierRoot.INSTANCE;
            // The base layer is drawn with 28 units of size, the effect modifier, padding and
            // alpha 0.2, under the fixed tint.
            Images.draw(painter, null,
                    Paddings.padding(androidx.compose.foundation.layout.b.m(ModifierEffects.with(base, effect), size), 0.0F, 2, 0.0F, 0.0F, 13),
                    null, null, 0.2F, tintFilter, composer, 1769912, 24);
            Painter overlayPainter = PainterResources.load(icon, iconFlags, composer);
            long grey = ColorConversions.fromArgb(4286809227L);
            TintFilter greyFilter = new TintFilter(5, grey);
            // grey tint only while inactive
            TintFilter overlayFilter = active ? null : greyFilter;
            // The overlay uses the same size without effect or padding, and applies the grey
            // filter only when inactive.
            Images.draw(overlayPainter, null, androidx.compose.foundation.layout.b.m(base, size), null, null, 0.0F, overlayFilter,
                    composer, 440, 56);
            // Closes the node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the original arguments so the scope can call drawToggleIcon again with them.
            scope.updateBlock = new ToggleIconRestart(icon, active, modifier, changed);
        }
    }

    public static final void drawToggleButton(ToggleButtonState toggleButton, Modifier2 modifier, Composer composer, int changed, int defaults) {
        // The interactive state is read before the restart group opens. Its value is used twice
        // below.
        MutableValue interactive = (MutableValue) toggleButton.interactive;
        composer.startRestartGroup(1885463744);
        int dirty;
        // When the caller left the state's bits at 0, the state is compared by instance here.
        // Otherwise the caller's bits are trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(toggleButton) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 actualModifier;
        // Bit 1 of defaults means the modifier was omitted. Its bits are forced to 0x30, and the
        // modifier is replaced with ModifierRoot below.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x13 keeps bit 0 and the low bits of both parameters. The value 18 (2|16) means both
        // were unchanged and bit 0 was clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = base;
            }
            Object remembered = composer.rememberedValue();
            // The stored interaction source is reused; a new one is made only when the slot holds
            // ComposerMarkers.EMPTY.
            InteractionState interactionSource = (InteractionState) (remembered == ComposerMarkers.EMPTY
                    ? InteractionStates.remember(composer) : remembered);
            // Both branches open and close a replace group with distinct keys, so the group
            // structure stays balanced whether or not the button is drawn.
            if ((Boolean) ((MutableValue) toggleButton.enabled).getValue()) {
                composer.startReplaceGroup(268308800);
                int icon = ((IntValue) toggleButton.icon).intValue();
                boolean isInteractive = (Boolean) interactive.getValue();
                // The interactive value also serves as the clickable's enabled flag, and
                // toggleButton.onClick is the click handler.
                Modifier2 clickable = androidx.compose.foundation.b.b(actualModifier, interactionSource, null,
                        (Boolean) interactive.getValue(), null, (Function0) toggleButton.onClick, 24);
                String tag = toggleButton.tag;
                // A non-null tag adds a platform modifier built from the tag; otherwise the
                // clickable modifier is chained with the bare root. Passing changed 0 makes
                // drawToggleIcon compare every argument itself.
                drawToggleIcon(icon, isInteractive,
                        tag != null ? clickable.then(androidx.compose.ui.platform.a.a(base, tag)) : clickable.then(base),
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(268833506);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores actualModifier, which is already ModifierRoot when defaulted, along with the
            // original changed and defaults bits.
            scope.updateBlock = new ToggleButtonRestart(toggleButton, actualModifier, changed, defaults);
        }
    }
}
