package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Takes up no leading margin, but on a layout's last line, when that line is ellipsized, it shifts
 * the canvas sideways before the text is drawn. The shift is the sum of the line's start and end
 * offsets as LineMetrics computes them.
 */
public final class EllipsisLeadingMargin implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            // i6 is the start offset of the line being drawn, which maps it to a layout line
            // index.
            int lineForOffset = layout.getLineForOffset(i6);
            // only an ellipsized last line is shifted
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal cache = TextLocals.CACHE;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float c = LineMetrics.startOffset(layout, lineForOffset, paint);
                    float d = LineMetrics.endOffset(layout, lineForOffset, paint) + c;
                    // When the two offsets sum to zero, translate is skipped.
                    if (d != 0.0f) {
                        canvas.translate(d, 0.0f);
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // Returns zero for first and later lines alike, so the span reserves no space; it acts
        // only through the canvas shift.
        return 0;
    }
}
