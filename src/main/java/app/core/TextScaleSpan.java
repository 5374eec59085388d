/*
 * Span that changes the same paint property for both drawing and measuring, so text is laid out
 * with the shift or skew it is drawn with.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int type;
    public final float factor;

    // type 0 shifts the baseline by a fraction of the ascent, any other type skews the text
    public TextScaleSpan(int type, float factor) {
        super();
        this.type = type;
        this.factor = factor;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                // ascent() is negative, so a positive factor raises the text. Example: ascent -20
                // and factor 0.5 give ceil(-10) = -10, a 10 pixel upward shift added to any
                // existing shift.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.factor));
                return;
            default:
                // The skew is added to the current one, so nested spans accumulate.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.factor));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.factor);
                return;
        }
    }
}
