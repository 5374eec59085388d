/*
 * Hand-built Compose UI: an action card, a padded text column, an orientation-aware box that draws
 * a custom frame under labeled content, a stroked corner-bracket path, and a locale wrapper for a
 * Configuration. Each composable opens a restart group and folds each parameter's change state
 * into a flags int. It then either emits its content or calls skipToGroupEnd. After closing the
 * group, if a recompose scope comes back, it stores a block holding the same arguments so the
 * scope can run it again. drawOrientedContent ends by calling drawPaddedText and passes a
 * remembered Dp state as the padding.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.LocaleList;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLayouts {

    /**
     * Renders a card whose first slot shows text and whose second slot is built from action.
     * Colors come from the background and foreground constants.
     */
    public static final void drawActionCard(String text, Function0 action, Modifier m, ComposerCore composer, int i) {
        // getClass on each argument throws a NullPointerException at once when text or action is
        // null.
        text.getClass();
        action.getClass();
        composer.startRestartGroup(1391875251);
        // Each parameter adds one of two bits, depending on whether the composer saw it change
        // since the last composition. The constant 384 is always ORed in.
        int i2 = i | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16) | 384;
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            float borderWidth = CardDefaults2.ELEVATION;
            CardColorSet colors = CardDefaults2.colors(ComposeColor.BACKGROUND, ComposeColor.FOREGROUND, ComposeColor.FOREGROUND, 0L, composer, 50);
            CardComposables.card(ComposableLambdaKt.rememberComposableLambda(-1372427602, true, new CardTitleLambda(text, 6), composer, 54), ComposableLambdaKt.rememberComposableLambda(521906284, true, new ComposeLambda(12, action), composer, 54), null, 0.0f, null, colors, composer, 438, 184);
            // After emitting, the modifier kept for a restart becomes the empty Modifier companion
            // rather than the caller's value.
            m = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalM = m;
        // endRestartGroup returns null when no recompose scope exists. Otherwise the scope gets a
        // block that calls back with the same text, action, modifier and flags.
        ScopeUpdateScope k = composer.endRestartGroup();
        if (k != null) {
            ComposeMetadata block = new ComposeMetadata(text, action, finalM, i, 1);
            k.updateBlock = block;
        }
    }


    /**
     * Strokes a corner bracket whose bounding box starts at x = f2, y = f, in units converted by
     * toPx. It has a 20-unit vertical leg, a quarter circle of radius 20 and a 20-unit horizontal
     * leg.
     */
    public static final void drawCornerArc(DrawingScope contentDrawScope, float f, float f2) {
        PathWrapper pathWrapper = PathFactory.create();
        float lineX = contentDrawScope.toPx(f2);
        // The vertical leg runs along x = f2 from y = f + 20 to f + 40. With f = 0 and f2 = 0 it
        // goes from (0, 20) to (0, 40).
        pathWrapper.path.moveTo(lineX, contentDrawScope.toPx(f + 20.0f));
        float lineX2 = contentDrawScope.toPx(f2);
        pathWrapper.lineTo(lineX2, contentDrawScope.toPx(f + 40.0f));
        float centerX = contentDrawScope.toPx(f2 + 20.0f);
        float centerY = contentDrawScope.toPx(f + 20.0f);
        // The arc center goes into one long: the raw bits of x fill the high 32 bits and y the low
        // 32. Masking y keeps its sign bit out of the x half.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(centerX)) << 32;
        float radius = contentDrawScope.toPx(20.0f);
        long center = (Float.floatToRawIntBits(centerY) & 4294967295L) | floatToRawIntBits;
        FloatRect bounds = RectFactory.circleBounds(radius, center);
        PathWrapper.validateRect(bounds);
        // The RectF is created only when the wrapper has none yet, and is reused after that.
        if (pathWrapper.rect == null) {
            pathWrapper.rect = new RectF();
        }
        RectF rectF = pathWrapper.rect;
        rectF.getClass();
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        RectF rectF2 = pathWrapper.rect;
        rectF2.getClass();
        // A 90-degree sweep from 180 traces the upper-left quarter, from (f2, f + 20) to (f2 + 20,
        // f). addArc starts a new contour, and the next lineTo continues from the arc's end.
        pathWrapper.path.addArc(rectF2, 180.0f, 90.0f);
        pathWrapper.lineTo(contentDrawScope.toPx(40.0f + f2), contentDrawScope.toPx(f));
        long j3 = ComposeColor.FOREGROUND;
        StrokeStyle strokeStyle = new StrokeStyle(contentDrawScope.toPx(2), 0.0f, 0, 0, 30);
        contentDrawScope.drawPath(pathWrapper, j3, strokeStyle);
    }

    /**
     * Emits a box node with a frame drawn by a callback over a StateSlot. It fills the box with
     * labeled content built from the orientation, contentMode, density and four Dp states, then
     * adds text through drawPaddedText.
     */
    public static final void drawOrientedContent(ContentMode contentMode, String text, Modifier modifier, Function1 onEdgeEnter, ComposerCore composer, int i) {
        contentMode.getClass();
        text.getClass();
        composer.startRestartGroup(1389393569);
        int i1;
        // The composer is asked about a parameter only when the caller's flags leave that
        // parameter's bits at zero. Otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i1 = (composer.changed(contentMode) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = ((i & 48) == 0 ? i1 | (composer.changed(text) ? 32 : 16) : i1) | 384;
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onEdgeEnter) ? 2048 : 1024;
        }
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ComposeDensity density = (ComposeDensity) composer.consume(UiLocals.DENSITY);
            // Each state is created on first composition, when rememberedValue returns the empty
            // marker, and the same instance is returned later. All four start at DpValue(0) with
            // structural equality, so writing an equal value is not a change.
            Object s1Raw = composer.rememberedValue();
            Platform empty = Composer.Companion.getEmpty();
            if (s1Raw == empty) {
                s1Raw = SnapshotStateKt.mutableStateOf(new DpValue(0), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(s1Raw);
            }
            ValueSetter state1 = (ValueSetter) s1Raw;

            Object s2Raw = composer.rememberedValue();
            if (s2Raw == empty) {
                s2Raw = SnapshotStateKt.mutableStateOf(new DpValue(0), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(s2Raw);
            }
            ValueSetter state2 = (ValueSetter) s2Raw;


            Object s3Raw = composer.rememberedValue();
            if (s3Raw == empty) {
                s3Raw = SnapshotStateKt.mutableStateOf(new DpValue(0), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(s3Raw);
            }
            ValueSetter state3 = (ValueSetter) s3Raw;


            Object s4Raw = composer.rememberedValue();
            if (s4Raw == empty) {
                s4Raw = SnapshotStateKt.mutableStateOf(new DpValue(0), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(s4Raw);
            }
            ValueSetter state4 = (ValueSetter) s4Raw;

            StateSlot slot = new StateSlot();
            Object offsetRaw = composer.rememberedValue();
            if (offsetRaw == empty) {

                offsetRaw = new PackedOffset(0L);
                composer.updateRememberedValue(offsetRaw);
            }
            // The remembered offset, first 0, is copied into a new StateSlot on each run. The draw
            // callback and the content lambda share that slot.
            slot.offset = ((PackedOffset) offsetRaw).value;

            int i3 = i2;

            MultiCallback callback = new MultiCallback(21, slot);
            EmptyModifier detector = Modifier.Companion;
            Modifier drawnFrame = PainterHelpers.drawWith(detector, callback);

            BoxPolicy measurePolicy = BoxPolicies.create(Platform.TOP_START, false);

            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.internal.a localMap = composer.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer, drawnFrame);
            ComposeUiNodes.COMPANION.getClass();

            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // Creates a node while inserting and reuses the current one otherwise. It then sets
            // measure policy, locals, key hash, attach hook and modifier; drawPaddedText uses the
            // same sequence.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(localMap, composer, NodeSetters.SET_LOCALS);
            NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.runHook(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composed, composer, NodeSetters.SET_MODIFIER);

            int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ValueSetter firstState = state1;
            OffsetUtils.LabeledContent(6, new OrientedContentLambda(orientation, contentMode, density, firstState, state2, state3, state4, slot, onEdgeEnter), composer, fillElement);

            // Reading firstState here ties its changes to this scope. Shifting i3 right by 3 moves
            // the text bits from 16/32 into 2/4, the slot of drawPaddedText's first parameter; for
            // example, 32 (changed) becomes 4.
            drawPaddedText(text, ((DpValue) firstState.getValue()).value, null, composer, i3 >> 3 & 14);
            composer.endNode(true);
            modifier = detector;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope k = composer.endRestartGroup();
        if (k != null) {
            ComposeLambdaWrapper3 block = new ComposeLambdaWrapper3(contentMode, text, finalModifier, onEdgeEnter, i, 5);
            k.updateBlock = block;
        }
    }


    /**
     * Emits a column with one text child in the body style and foreground color, inset by padding
     * + 16. For example, a padding of 8 gives 24.
     */
    public static final void drawPaddedText(String text, float padding, Modifier m, ComposerCore composer, int i) {
        int i2;
        composer.startRestartGroup(-2026840566);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(text) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i2 = i3 | (composer.changed(padding) ? 32 : 16);
        } else {
            i2 = i3;
        }
        int i4 = i2 | 384;
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            EmptyModifier detector = Modifier.Companion;
            Modifier contentModifier = androidx.compose.foundation.layout.b.c(detector, 1.0f);
            ColumnPolicy measurePolicy = ColumnPolicies.create(ArrangementSpecs.TOP, Platform.START_BIAS, composer, 6);

            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            androidx.compose.runtime.internal.a localMap = composer.currentLocals();
            Modifier composed = ModifierMaterializer.materialize(composer, contentModifier);
            ComposeUiNodes.COMPANION.getClass();

            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(localMap, composer, NodeSetters.SET_LOCALS);
            NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.runHook(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composed, composer, NodeSetters.SET_MODIFIER);

            long color = ComposeColor.FOREGROUND;
            TextStyleSpec textStyle = ((TypographySet) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle;

            Modifier styledModifier = androidx.compose.foundation.layout.b.c(detector, 0.5f);

            float space = padding + 16;
            Modifier insetModifier = Paddings.padding(styledModifier, 0.0f, space, 0.0f, 0.0f, 13);


            TextAlignment semantics = new TextAlignment(3);

            TextComposables.text(text, insetModifier, color, 0L, null, null, 0L, semantics, 0L, 0, false, 0, 0, textStyle, composer, i4 & 14 | 384, 0, 130040);
            composer.endNode(true);
            m = detector;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = m;
        ScopeUpdateScope k = composer.endRestartGroup();
        if (k != null) {
            PaddedTextRestart block = new PaddedTextRestart(text, padding, finalModifier, i);
            k.updateBlock = block;
        }
    }


    /**
     * Wraps the configuration's LocaleList in the app's locale wrapper types.
     */
    public static LocaleListWrapper createLocales(Configuration configuration) {
        LocaleList localeList = configuration.getLocales();
        return new LocaleListWrapper(new PlatformLocaleList(localeList));
    }
}
