/*
 * Holds two unrelated parts. resourceContent is a composable that builds a SuspendTask over an int
 * array and the current Context, turns it into produced state, and shows its value with zero
 * padding. Four helpers copy the four edges between the Android Rect and RectF types and the
 * ContentSize and RectBounds types.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.at1;
import app.core.hm0;

public abstract class GeometryConverters {
    public static final void resourceContent(
            int[] values,
            Modifier modifier,
            PaddingSpec fallback,
            hm0 composer,
            int changed
    ) {
        composer.c0(-1765975966);
        // The array length keys the group; a true result from d for the length or for any element
        // sets bit 4 in the flags.
        composer.Y(-590820570, values.length);
        // 0x180 (384) is ORed into changed, so those two bits are always set in i2.
        int i2 = changed | 0x180;
        i2 |= composer.d(values.length) ? 4 : 0;

        for (int elem : values) {
            i2 |= composer.d(elem) ? 4 : 0;
        }

        composer.q(false);

        // When bits 2, 4 and 8 are all clear, bit 2 is set instead.
        if ((i2 & 14) == 0) {
            i2 |= 2;
        }

        PaddingSpec padding;
        // Work is done only when R returns true; the test masks i2 with 0x93 and checks that the
        // result is not exactly 0x92.
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            float zero = 0;
            Padding noPadding = new Padding(zero, zero, zero, zero);
            ChatThemeKey contextKey = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.j(contextKey);
            boolean inputsChanged = composer.h(values) | composer.h(context);
            Object loader = composer.M();
            Platform empty = Composer.Companion.getEmpty();
            // The loader is rebuilt when h reports a change in values or context, or when M
            // returns the empty sentinel; the producer below follows the same rule over the
            // loader.
            if (inputsChanged || loader == empty) {
                loader = new SuspendTask(values, context, null, 0);
                composer.k0(loader);
            }
            at1 loadTask = (at1) loader;

            Context context1 = (Context) composer.j(contextKey);
            boolean taskChanged = composer.h(loadTask) | composer.h(context1);
            Object producer = composer.M();
            if (taskChanged || producer == empty) {
                producer = new StateProducer(loadTask, context1, null, 3);
                composer.k0(producer);
            }

            ContentViews.show((LoadedContent) ComposeStateFactory.produce(null, composer, (at1) producer).getValue(), modifier, null, null, noPadding, false, false, false, null, null, null,
                    null, null, null, BitmapUtils.defaultSpec, null, null, null, null, null, null, null, composer, 24624
            );
            padding = noPadding;
        } else {
            composer.U();
            // When skipped, the restart callback receives the caller's fallback padding instead of
            // zero padding.
            padding = fallback;
        }
        ComposerScope scope = composer.s();
        if (scope != null) {
            // The restart callback captures the original changed flags, not i2.
            scope.onUpdate = new MainActivityLambdaFn(values, modifier, padding, changed, 4);
        }
    }

    public static final Rect toRect(ContentSize s) {
        // Edges are copied as they are, with no check that left is at most right or top at most
        // bottom.
        return new Rect(s.left, s.top, s.right, s.bottom);
    }

    public static final RectF toRectF(RectBounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final RectBounds fromRect(Rect rect) {
        return new RectBounds(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom);
    }

    public static final RectBounds fromRectF(RectF rect) {
        return new RectBounds(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom);
    }


}
