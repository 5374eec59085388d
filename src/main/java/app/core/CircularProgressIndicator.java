/*
 * Draws an animated circular progress indicator in Compose and offers a helper that strokes an arc
 * inset inside its bounds. One infinite transition drives three animations: a rotation, a tick
 * angle and an arc length. These values, the colors, the stroke and the sizes go into an
 * ArcDrawer, which is remembered, rebuilt only when an input changes, and handed to LabeledContent
 * as the draw function. The static block fixes the outer padding and the easing used for the
 * arc-length keyframes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class CircularProgressIndicator {
    public static final float strokeWidth;
    public static final EasingCurve indicatorBrush;

    static {
        float size = CircularSizeTokens.size;
        float sizeRepeated = CircularSizeTokens.size;
        float padding = CircularPaddingTokens.padding;
        // strokeWidth holds the padding token and is used below to pad the indicator.
        strokeWidth = CircularPaddingTokens.padding;
        EasingCurve standardEasing = EasingTokens.standard;
        indicatorBrush = EasingTokens.emphasized;
    }

    public static final void CircularProgress(final Modifier modifier, final long foregroundColor, float size, long backgroundColor, int sprintAngle, float sweepAngle, final Composer composer, final int i, final int i2) {
        composer.startRestartGroup(333154241);

        // Each parameter owns a 3-bit slot starting at bit 1 + 3k: its low bit means unchanged,
        // the next bit means changed, and bit 0 forces a run. modifier is compared only when the
        // caller left its slot empty.
        int i3 = ((i & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | i : i) | (composer.changed(foregroundColor) ? 32 : 16);
        // Bit 2 of i2 means size was left to its default, so its slot is marked static (384 = 3 <<
        // 7).
        int sizeDefault = i2 & 4;
        if (sizeDefault != 0) {
            i3 |= 384;
        } else
        if ((i & 384) == 0) {
            i3 |= composer.changed(size) ? 256 : 128;
        }
        int backgroundFlag;
        if ((i2 & 8) == 0 && composer.changed(backgroundColor)) {
            backgroundFlag = 2048;
        } else {
            backgroundFlag = 1024;
        }
        int i6 = i3 | backgroundFlag | 221184;
        // 74899 gathers the unchanged bits of all six slots plus bit 0; 221184 has already made
        // both angle slots static. Only 74898, meaning every slot is unchanged or static and the
        // run is not forced, skips the body.
        if (composer.shouldExecute((i6 & 74899) != 74898, i6 & 1)) {
            composer.startDefaults();
            // A forced restart with valid defaults keeps the earlier default values. -7169 clears
            // bits 10 to 12, leaving a defaulted background's slot uncertain.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i6 &= -7169;
                }
            } else {
                if (sizeDefault != 0) {
                    size = ProgressDefaults.strokeWidth;
                }
                if ((i2 & 8) != 0) {
                    float defaultStrokeWidth = ProgressDefaults.strokeWidth;
                    backgroundColor = ComposeColor.unspecified;
                    i6 &= -7169;
                }

                sprintAngle = ProgressDefaults.strokeCap;
                sweepAngle = ProgressDefaults.trackGap;
            }
            composer.endDefaults();
            float p = ((ComposeDensity) composer.consume(UiLocals.density)).toPx(size);
            final StrokeStyle stroke = new StrokeStyle(p, 0.0F, sprintAngle, 0, 26);
            LoopTransition infiniteTransition = LoopTransitions.remember(1, composer);
            // Rotation runs from 0 to 1080 degrees, three turns, over 6000 ms and then repeats.
            LoopValue rotation = LoopTransitions.animateFloat(infiniteTransition, 0.0F, 1080.0F, AnimationSpecs.repeating(AnimationSpecs.tween(6000, 2, EasingSet.rotationEasing), 0L, 6), composer, 4536, 8);
            ViewModelFactory tickConfigurator = new ViewModelFactory(8);
            KeyframeConfig tickKeyframes = new KeyframeConfig();
            tickConfigurator.invoke(tickKeyframes);
            LoopValue clockTicks = LoopTransitions.animateFloat(infiniteTransition, 0.0F, 360.0F, AnimationSpecs.repeating(new KeyframeSpec(tickKeyframes), 0L, 6), composer, 4536, 8);
            KeyframeConfig sprintKeyframes = new KeyframeConfig();
            sprintKeyframes.durationMillis = 6000;
            // Each cycle the arc length rises from 0.1 to 0.87 by 3000 ms with the emphasized
            // easing, then falls back to 0.1 at 6000 ms.
            sprintKeyframes.at(0.87F, 3000).easing = indicatorBrush;
            sprintKeyframes.at(0.1F, 6000);
            LoopValue sprintProgress = LoopTransitions.animateFloat(infiniteTransition, 0.1F, 0.87F, AnimationSpecs.repeating(new KeyframeSpec(sprintKeyframes), 0L, 6), composer, 4536, 8);

            Modifier indicatorModifier = FlowUtils.applyFilter(modifier, true, new ViewModelFactory(9));
            Modifier drawIndicatorModifier = androidx.compose.foundation.layout.b.m(indicatorModifier, strokeWidth);

            // The non-short-circuit | runs every changed call on each pass, keeping the composer's
            // stored values in step. A color with an uncertain slot is compared by the composer;
            // otherwise its slot decides. After the background slot is cleared to 0, 0 ^ 3072 =
            // 3072 > 2048, so composer.changed is asked.
            boolean shouldRecreatePainter =
                    composer.changed(sprintProgress)
                    | (i6 & 896) == 256
                    | composer.changed(rotation)
                    | composer.changed(clockTicks)
                    | ((i6 & 7168 ^ 3072) > 2048 && composer.changed(backgroundColor) || (i6 & 3072) == 2048)
                    | composer.changedInstance(stroke)
                    | ((i6 & 112 ^ 48) > 32 && composer.changed(foregroundColor) || (i6 & 48) == 32);
            Object painter = composer.rememberedValue();

            if (shouldRecreatePainter || painter == Composer.Companion.getEmpty()) {
                painter = new ArcDrawer(sprintProgress, sprintAngle, sweepAngle, size, rotation, clockTicks, backgroundColor, stroke, foregroundColor);
                composer.updateRememberedValue(painter);
            }
            AbsenceXLabelWidgetKt.LabeledContent(0, (Function1) painter, composer, drawIndicatorModifier);
        } else {
            composer.skipToGroupEnd();
        }

        // A scope exists only when this group can be rerun; the restarter keeps the current
        // arguments and flags for that rerun.
        final ScopeUpdateScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateBlock = new ProgressRestarter(modifier, foregroundColor, size, backgroundColor, sprintAngle, sweepAngle, i, i2);
        }
    }

    public static final void drawIndicatorArc(ArcDrawScope drawscope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        // The arc is inset by half the stroke so the stroke stays inside the area: width 48 with
        // stroke 4 gives top-left (2, 2) and a 44 by 44 square.
        float r = stroke.width / 2;
        float width = Float.intBitsToFloat((int) (drawscope.size() >> 32)) - 2 * r;
        // Each offset and size is packed as two float bit patterns in one long, with x or width in
        // the high 32 bits.
        drawscope.drawArc(color, startAngle, sweepAngle, (((long) Float.floatToRawIntBits(r)) << 32) | (Float.floatToRawIntBits(r) & 0xffffffffL), (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(width) & 0xffffffffL), stroke);
    }
}
