/*
 * Compose UI for snackbars. Snackbar picks container, content, action and dismiss colours plus an
 * optional border tint from the variant of custom visuals, then hands them to SnackbarLayout,
 * which builds the body from three lambdas made from the action, the dismiss callback and the
 * state. Other SnackbarData falls back to a library snackbar. ActionButton and DismissButton emit
 * only an empty group when given null. ImageContent emits a layout node that paints a Painter, and
 * BitmapImage feeds it a remembered bitmap painter. Every composable except BitmapImage follows
 * the same pattern: a restart group, a per-parameter dirty mask that may skip the body, and a
 * restart lambda registered at the end.
 */
package app.core;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SnackbarKt {
    public static SnackbarStyle style;
    public static final SnackbarStyle DEFAULT_STYLE = new SnackbarStyle(null, null, null, 9);

    /**
     * Draws a rounded button for a non-null action, labelled through ActionLabelContent in the
     * given color. The body builds on Modifier.Companion rather than on the modifier argument.
     */
    public static final void ActionButton(SnackbarAction snackbarAction, long color, Modifier modifier, Composer composer, int changedInstance) {
        composer.startRestartGroup(217202276);
        // Each parameter owns a three-bit slot above force bit 0. Here 4 or 2 marks the action as
        // different or same, 32 or 16 does the same for color, 0x180 fixes the modifier slot as
        // static, and 2048 or 1024 track a constant empty string. For example, a changed action
        // adds 4, which leaves bit 1 clear.
        int dirty = changedInstance | (composer.changed(snackbarAction) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | 0x180
                | (composer.changed("") ? 2048 : 1024);
        Modifier modifier2;
        // The mask keeps bit 0 and the low bit of all four slots. It equals 1170 only when every
        // slot reads same or static and force is off. In the example above, bit 1 is clear, so the
        // body runs; when nothing has changed, the call goes to skipToGroupEnd instead.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (snackbarAction != null) {
                // Each branch opens a replaceable group with its own key, even the empty branch,
                // so switching between a null and a non-null action replaces the group instead of
                // misreading the slot table.
                composer.startReplaceableGroup(-1842522832);
                Function0 onClick = snackbarAction.onClick;
                Shape shape = ComposeCalls.roundedShape(6);
                // The test tag is the literal suffix "-TVSnackbarActionButton". The label lambda
                // is remembered under a fixed key and updated with the current action and color.
                ComposeCalls.Button(onClick, androidx.compose.ui.platform.TestTagKt.testTag(companion, "".concat("-TVSnackbarActionButton")),
                        shape, null,
                        ComposableLambdaKt.rememberComposableLambda(-1382940228, true, new ActionLabelContent(snackbarAction, color), composer, 54),
                        composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1842165154);
                composer.endReplaceableGroup();
            }
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when Compose has nothing to restart. Otherwise the
        // registered lambda receives the action, the color, the chosen modifier and the original
        // changedInstance, not the computed dirty mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SnackbarRestartLambda(snackbarAction, color, modifier2, changedInstance, 3));
        }
    }

    /**
     * Optional dismiss button with the same shape as ActionButton. A null callback emits an empty
     * group; otherwise it draws a button with default ButtonDefaults colors and DismissIconContent
     * tinted with color.
     */
    public static final void DismissButton(Function0 function0, long color, Modifier modifier, Composer composer, int changedInstance) {
        composer.startRestartGroup(-1005936068);
        // function0 is compared by instance. A fifth slot tracks a constant null, which widens the
        // skip mask to 0x2493, whose all-unchanged value is 9362.
        int dirty = (composer.changedInstance(function0) ? 4 : 2) | changedInstance | (composer.changed(color) ? 32 : 16) | 0x180
                | (composer.changed("") ? 2048 : 1024) | (composer.changed(null) ? 16384 : 8192);
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (function0 != null) {
                composer.startReplaceableGroup(-1854345497);
                // buttonColors is read only inside the non-null group, so a null callback never
                // reads the theme's button colors.
                ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                Shape roundedCorner = ComposeCalls.roundedShape(6);
                ComposeCalls.Button(function0, androidx.compose.ui.platform.TestTagKt.testTag(companion, "".concat("-TVSnackbarDismissButton")),
                        roundedCorner, buttonColors,
                        ComposableLambdaKt.rememberComposableLambda(696207393, true, new DismissIconContent(color), composer, 54),
                        composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1853879226);
                composer.endReplaceableGroup();
            }
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SnackbarRestartLambda(function0, color, modifier2, changedInstance, 2));
        }
    }

    /**
     * Paints painter in its own layout node and adds image semantics when contentDescription is
     * non-null. Bits 4, 8, 0x10, 0x20 and 0x40 of defaults mean modifier, alignment, contentScale,
     * alpha and colorFilter were omitted. Omitted values resolve to Modifier.Companion, center,
     * Fit, 1.0 and null.
     */
    public static final void ImageContent(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changedInstance, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        if ((changedInstance & 6) == 0) {
            // If the caller already filled the painter slot (changedInstance & 6 non-zero), it is
            // kept as given. Otherwise bit 3 chooses comparison by instance over changed. Every
            // later parameter follows the same rule: compare only when its slot arrived empty.
            dirty = (((changedInstance & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changedInstance;
        } else {
            dirty = changedInstance;
        }
        if ((changedInstance & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted parameter's slot is marked static (0x180 here), so its value never
            // triggers re-execution. The default itself is assigned only inside the executing
            // branch.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changedInstance & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedInstance & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 0x10;
        ContentScale contentScale2;
        if (contentScaleDefault != 0) {
            dirty |= 0x6000;
            contentScale2 = contentScale;
        } else if ((changedInstance & 0x6000) == 0) {
            contentScale2 = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale2 = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedInstance) == 0) {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int colorFilterDefault = defaults & 0x40;
        ColorFilter colorFilter2;
        if (colorFilterDefault != 0) {
            dirty |= 0x180000;
            colorFilter2 = colorFilter;
        } else if ((0x180000 & changedInstance) == 0) {
            colorFilter2 = colorFilter;
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        } else {
            colorFilter2 = colorFilter;
        }
        Alignment alignment2;
        // 0x92493 keeps force and the low bit of all seven slots; 599186 means every slot reads
        // same or static.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Modifier semanticsModifier = Modifier.Companion;
            // Defaults are resolved only here. On the skip path, modifier2, contentScale2 and
            // colorFilter2 keep the raw arguments, and those are what the restart lambda receives.
            if (modifierDefault != 0) {
                modifier2 = semanticsModifier;
            }
            if (alignmentDefault != 0) {
                alignment2 = Alignment.Companion.getCenter();
            } else {
                alignment2 = alignment;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (colorFilterDefault != 0) {
                colorFilter2 = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if (contentDescription != null) {
                composer.startReplaceableGroup(1899222916);
                // The semantics block is rebuilt when the description slot reads exactly 32
                // (different) or when nothing is remembered yet; a slot of 16 or 48 reuses it. For
                // example, changedInstance 0 with a new string gives slot bits 32, so
                // imageSemantics runs again.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (descriptionChanged != 0 || semantics == empty) {
                    semantics = ComposeCalls.imageSemantics(contentDescription);
                    composer.updateRememberedValue(semantics);
                }
                // The semantics are attached with mergeDescendants false.
                semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, (Function1) semantics);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1899381698);
                composer.endReplaceableGroup();
            }
            // The order is the caller's modifier, then semantics, then clipToBounds, and paint
            // last, so anything paint draws outside the node's bounds is clipped. The true
            // argument asks paint to size by the painter's intrinsic size.
            Modifier painted = PainterModifierKt.paint(ClipKt.clipToBounds(modifier2.then(semanticsModifier)), painter, true, alignment2,
                    contentScale2, alpha, colorFilter2);
            // The leaf measure policy depends on no argument, so it is created once per slot and
            // never refreshed.
            Object policy = composer.rememberedValue();
            if (policy == empty) {
                policy = ComposeCalls.getLeafMeasurePolicy();
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            // The key hash, the materialized modifier and the current composition locals are
            // captured before the node opens, then written into it below.
            int hashCode = composer.getCompoundKeyHash();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, painted);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition, useNode reuses the
            // existing node, and the setters below update it in place before endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeCalls.setNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ComposeCalls.setNode(Integer.valueOf(hashCode), composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            alignment2 = alignment;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaInvoker(painter, contentDescription, modifier2, alignment2, contentScale2, alpha, colorFilter2,
                    changedInstance, defaults));
        }
    }

    /**
     * Wraps an ImageBitmap in a remembered painter and draws it through ImageContent: centered,
     * Fit, full alpha, no filter and no description. It opens no restart group, so the remembered
     * painter occupies a slot in the enclosing group.
     */
    public static final void BitmapImage(ImageBitmap scaleClip, Modifier modifier, Composer composer, int changedInstance) {
        Alignment center = Alignment.Companion.getCenter();
        boolean changed = composer.changed(scaleClip);
        Object painter = composer.rememberedValue();
        // A new painter is made only when changed reports a different bitmap or nothing is
        // remembered yet. Otherwise the same painter instance is passed on, so ImageContent's
        // instance comparison sees no change.
        if (changed || painter == Composer.Companion.getEmpty()) {
            painter = ComposeCalls.bitmapPainter(scaleClip);
            composer.updateRememberedValue(painter);
        }
        // 0x38 sets bit 3, so ImageContent compares the painter by instance, and it marks the
        // description slot static. Defaults 0 means every argument passed here is used as given.
        ImageContent((Painter) painter, null, modifier, center, ContentScale.Companion.getFit(), 1.0F, null, composer, 0x38 | changedInstance & 0x380, 0);
    }

    /**
     * Renders SnackbarData. Visuals of type ContinuationState2 get the themed custom layout built
     * below; any other visuals go to the library snackbar through ComposeCalls.Snackbar.
     */
    public static final void Snackbar(SnackbarData snackbarData, Modifier modifier, String str, Composer composer, int changedInstance) {
        composer.startRestartGroup(-769487035);
        // 0xdb0 marks slots 1 to 3 static, so only a change of snackbarData, or force, can run the
        // body again.
        int dirty = ((changedInstance & 6) == 0 ? changedInstance | (composer.changed(snackbarData) ? 4 : 2) : changedInstance) | 0xdb0;
        int showBorder = 1;
        String str2;
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // instanceof is checked before the cast, so other visuals yield null rather than a
            // ClassCastException.
            ContinuationState2 cState = snackbarData.getVisuals() instanceof ContinuationState2 ? (ContinuationState2) snackbarData.getVisuals() : null;
            Modifier companion = Modifier.Companion;
            if (cState != null) {
                composer.startReplaceableGroup(-1547536160);
                SnackbarVariant snackbarVariant = cState.kind;
                composer.startReplaceableGroup(248047376);
                long containerColor;
                // The variant ordinal picks the container color: 0 uses InverseSurface; 1 and 2
                // the info color; 3 success; 4 warning; 5 OnSurface; 6 error; 7 neutral; 8
                // outline. An ordinal outside 0..8 throws NoWhenBranchMatchedException. Each case
                // opens its own replaceable group because the status colors come from consuming
                // LocalColorScheme.
                switch (snackbarVariant.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(733149962);
                        containerColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.InverseSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(733151988);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).infoColor;
                        composer.endReplaceableGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(733154260);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).infoColor;
                        composer.endReplaceableGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(733156565);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).successColor;
                        composer.endReplaceableGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(733158967);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).warningColor;
                        composer.endReplaceableGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(733161523);
                        containerColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(733163863);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).errorColor;
                        composer.endReplaceableGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(733166294);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).neutralColor;
                        composer.endReplaceableGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(733168757);
                        containerColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).outlineColor;
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(733148334);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                composer.endReplaceableGroup();
                long contentColor;
                // Content color is InverseOnSurface for ordinal 0, Surface for 5 and OnSurface for
                // every other ordinal.
                switch (snackbarVariant.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(-279682012);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.InverseOnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(-279679674);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(-279677338);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(-279674970);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(-279672538);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(-279670111);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Surface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(-279667834);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(-279665434);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(-279662970);
                        contentColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(-279683641);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                long actionColor;
                // Action color is InversePrimary for ordinal 0, the scheme's accentColor for 5 and
                // Primary for every other ordinal.
                switch (snackbarVariant.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(-1274201005);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.InversePrimary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(-1274198705);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(-1274196593);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(-1274194449);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(-1274192241);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(-1274190124);
                        actionColor = ((StatusColors) composer.consume(ColorSchemeLocal.LocalColorScheme)).accentColor;
                        composer.endReplaceableGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(-1274187761);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(-1274185585);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(-1274183345);
                        actionColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Primary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(-1274202683);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                long dismissColor;
                // Dismiss color is InverseOnSurface for ordinal 0, Surface for 5 and Secondary for
                // every other ordinal.
                switch (snackbarVariant.ordinal()) {
                    case 0:
                        composer.startReplaceableGroup(2146334841);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.InverseOnSurface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 1:
                        composer.startReplaceableGroup(2146337584);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 2:
                        composer.startReplaceableGroup(2146339984);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 3:
                        composer.startReplaceableGroup(2146342416);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 4:
                        composer.startReplaceableGroup(2146344912);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 5:
                        composer.startReplaceableGroup(2146347401);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Surface, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 6:
                        composer.startReplaceableGroup(2146349680);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 7:
                        composer.startReplaceableGroup(2146352144);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    case 8:
                        composer.startReplaceableGroup(2146354672);
                        dismissColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Secondary, composer, 6);
                        composer.endReplaceableGroup();
                        break;
                    default:
                        composer.startReplaceableGroup(2146333226);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                }
                // showBorder starts at 1 and drops to 0 when the state has no config or
                // config.enabled is false.
                SnackbarConfig config = cState.config;
                if (config == null || !config.enabled) {
                    showBorder = 0;
                }
                // Both tint filters are built for every variant before the switch, so these
                // composable color reads happen in the same order whichever variant is shown.
                long borderColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.Outline, composer, 6);
                ColorFilter border = ComposeCalls.tintFilter(borderColor);
                long highlightColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.InversePrimary, composer, 6);
                ColorFilter highlightBorder = ComposeCalls.tintFilter(highlightColor);
                int ordinal = snackbarVariant.ordinal();
                Function0 noCallback = null;
                // Ordinal 5 never gets a border. Ordinal 0 swaps in the InversePrimary tint, and
                // every other ordinal keeps the Outline tint; without showBorder they all get
                // null. For example, ordinal 3 with config.enabled true gives the Outline tint,
                // and with config null it gives null.
                switch (ordinal) {
                    case 0:
                        if (showBorder != 0) {
                            border = highlightBorder;
                            break;
                        }
                        border = null;
                        break;
                    case 1:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 2:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 3:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 4:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 5:
                        border = null;
                        break;
                    case 6:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 7:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    case 8:
                        if (showBorder != 0) {
                            break;
                        }
                        border = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                SnackbarColors colors = new SnackbarColors(containerColor, contentColor, actionColor, dismissColor, border);
                SnackbarAction stateAction = cState.action;
                SnackbarAction action;
                // A stored action is rebuilt with the same label but with a BoundCallback made
                // from that action and snackbarData in place of its own callback.
                if (stateAction != null) {
                    String label = stateAction.label;
                    BoundCallback onAction = new BoundCallback(27, stateAction, snackbarData);
                    action = new SnackbarAction(label, onAction);
                } else {
                    action = null;
                }
                Function0 onDismiss = cState.onDismiss;
                // SnackbarLayout's flags come from shifting Snackbar's slots: slot 2 shifted by 6
                // lands in slot 4, slot 1 shifted by 12 in slot 5 (modifier), and slot 3 shifted
                // by 9 in slot 6. For example, slot 1's static 0x30 becomes 0x30000, so
                // SnackbarLayout never compares its modifier. A null onDismiss passes a null
                // callback.
                SnackbarLayout(cState, colors, action, onDismiss != null ? new BoundCallback(28, onDismiss, snackbarData) : noCallback, companion,
                        composer, 0xe000 & dirty << 6 | dirty << 12 & 0x70000 | dirty << 9 & 0x380000);
                composer.endReplaceableGroup();
            } else {
                // Other visuals go to the library snackbar with changed flags 0, inside a
                // replaceable group keyed apart from the custom branch.
                composer.startReplaceableGroup(-1547058171);
                ComposeCalls.Snackbar(snackbarData, companion, composer, 0);
                composer.endReplaceableGroup();
            }
            // After the body runs, the restart lambda gets Modifier.Companion and an empty string;
            // on the skip path it gets the original modifier and str.
            str2 = "";
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            str2 = str;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ArgsInvoker(snackbarData, modifier2, str2, changedInstance, 25, false));
        }
    }

    /**
     * Draws the snackbar surface. The value 12 goes both to ComposeCalls.padding on the modifier
     * and to roundedShape. The surface takes its background from snackbarColors and gets the test
     * tag "-TVSnackbar" plus three content lambdas built from the action, the dismiss callback and
     * the state, each paired with the colors.
     */
    public static final void SnackbarLayout(ContinuationState2 continuationState2, SnackbarColors snackbarColors, SnackbarAction snackbarAction, Function0 function0, Modifier modifier, Composer composer, int changedInstance) {
        composer.startRestartGroup(542918079);
        int dirty;
        // Seven slots are filled, each only when the caller left it empty. function0 is compared
        // by instance, and slots 4 and 6 track the constants "" and null.
        if ((changedInstance & 6) == 0) {
            dirty = (composer.changed(continuationState2) ? 4 : 2) | changedInstance;
        } else {
            dirty = changedInstance;
        }
        if ((changedInstance & 0x30) == 0) {
            dirty |= composer.changed(snackbarColors) ? 32 : 16;
        }
        if ((changedInstance & 0x180) == 0) {
            dirty |= composer.changed(snackbarAction) ? 256 : 128;
        }
        if ((changedInstance & 0xc00) == 0) {
            dirty |= composer.changedInstance(function0) ? 2048 : 1024;
        }
        if ((changedInstance & 0x6000) == 0) {
            dirty |= composer.changed("") ? 16384 : 8192;
        }
        if ((0x30000 & changedInstance) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changedInstance) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        // The same seven-slot check as in ImageContent: 599186 means every slot reads same or
        // static.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            float padding = 12;
            Modifier appTestTag = androidx.compose.ui.platform.TestTagKt.testTag(ComposeCalls.padding(modifier, padding), "-TVSnackbar");
            Shape roundedCorner = ComposeCalls.roundedShape(padding);
            long backgroundColor = snackbarColors.backgroundColor;
            // Each lambda is remembered under its own fixed key, so recomposition updates the
            // captured action, callback, state and colors in place rather than creating new
            // lambdas. SnackbarBody itself receives changed flags 0.
            ComposeCalls.SnackbarBody(appTestTag,
                    ComposableLambdaKt.rememberComposableLambda(749687442, true, new SnackbarSlotContent(5, snackbarAction, snackbarColors), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(2004469459, true, new SnackbarSlotContent(function0, snackbarColors, 6), composer, 54),
                    roundedCorner, backgroundColor,
                    ComposableLambdaKt.rememberComposableLambda(-2096958310, true, new SnackbarSlotContent(7, continuationState2, snackbarColors), composer, 54),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, the registered lambda receives the original arguments and changedInstance.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda4(continuationState2, snackbarColors, snackbarAction, function0, modifier, changedInstance));
        }
    }
}
