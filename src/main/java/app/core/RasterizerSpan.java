/*
 * Replaces a run of text with one glyph from a rasterizer's glyph table, scaled so its height
 * matches the line's font height. getSize reads the line metrics from the paint, scales the
 * glyph's stored width by the ratio of font height to stored glyph height, and caches scale and
 * glyphWidth in fields. draw reuses that cached width for its background rectangle, so getSize
 * must run before draw for the same layout. draw builds a paint from the non-metric character
 * styles on the range, fills any background colour, then draws two chars from the table in the
 * table's typeface.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterizerSpan extends ReplacementSpan {
    /**
     * Reused by every getSize call to receive the paint's metrics, which are then copied into the
     * caller's metrics so the line keeps the font's own ascent, descent, top and bottom.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    // The size of the rendered text glyph in pixels, after scaling of the glyph has been applied
    public short glyphWidth = -1;
    /**
     * Created lazily by draw and reused on later calls; only used when other character styles
     * share the span's range.
     */
    public TextPaint workPaint;
    /**
     * Ratio of the font's text height to the glyph's stored height, recomputed by each getSize
     * call. Example: ascent -28 and descent 8 give height 36, and a stored height of 72 gives
     * scale 0.5.
     */
    public float scale = 1.0f;

    public final Rasterizer rasterizer;

    public RasterizerSpan(final Rasterizer rasterizerObj) {
        // A span cannot exist without a rasterizer, since both getSize and draw read from it.
        Preconditions.checkNotNull(rasterizerObj, "rasterizer cannot be null");
        this.rasterizer = rasterizerObj;
    }

    @Override
    public final void draw(final Canvas canvas,
                     final CharSequence text,
                     final int start,
                     final int end,
                     final float x,
                     final int top,
                     final int y,
                     final int bottom,
                     final Paint paintIn) {
        final TextPaint textPaint;

        if (text instanceof Spanned) {
            // get the displayed styles from spans
            final CharacterStyle[] styles = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // When this span is the only style on the range, the caller's paint is used directly;
            // a paint that is not a TextPaint gives null here, and the glyph is then drawn with
            // paintIn and no background.
            if (styles.length == 0 || styles.length == 1 && styles[0] == this) {
                // only this span covers the range, the incoming paint is used as it is
                textPaint = paintIn instanceof TextPaint ? (TextPaint) paintIn : null;
            } else {
                // there are other styles active for this range, apply them to a cached copy
                // of the incoming paint
                TextPaint tmpPaint = workPaint;
                if (tmpPaint == null) {
                    tmpPaint = new TextPaint();
                    workPaint = tmpPaint;
                }
                // initialize with styles from input
                tmpPaint.set(paintIn);
                // apply span styles
                for (final CharacterStyle style : styles) {
                    // Skip the styles that modify size or skew
                    if (!(style instanceof MetricAffectingSpan)) {
                        // Only draw-state changes such as colour reach the paint; spans that
                        // change size or skew are left out so the glyph is drawn against the
                        // metrics getSize reported.
                        style.updateDrawState(tmpPaint);
                    }
                }
                textPaint = tmpPaint;
            }
        } else {
            // text without spans
            textPaint = paintIn instanceof TextPaint ? (TextPaint) paintIn : null;
        }

        // A bgColor of 0 means no background. The rectangle runs from x for glyphWidth pixels, the
        // width stored by the last getSize call.
        if (null != textPaint && textPaint.bgColor != 0) {
            final float right = x + this.glyphWidth;
            // draw the background color behind the glyph
            final int previousColor = textPaint.getColor();
            final Paint.Style previousStyle = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            // restore the previous Paint parameters
            textPaint.setStyle(previousStyle);
            textPaint.setColor(previousColor);
        }

        EmojiCompatState.current();

        final Paint p = null != textPaint ? textPaint : paintIn;

        final GlyphTable glyphTable = rasterizer.glyphTable;

        final Typeface typeface = (Typeface) glyphTable.typeface;
        // The table's typeface is set only for the drawText call and the previous one is put back,
        // since p may belong to the caller.
        final Typeface before = p.getTypeface();
        p.setTypeface(typeface);
        // Each glyph takes two chars in the table, so the index is doubled: index 3 starts at char
        // 6, and two chars are drawn from there.
        final int charOffset = rasterizer.index << 1;
        canvas.drawText((char[]) glyphTable.chars, charOffset, 2, x, y, p);
        p.setTypeface(before);
    }

    @Override
    public final int getSize(
            final Paint paint,
            final CharSequence text,
            final int start,
            final int end,
            final Paint.FontMetricsInt fm) {
        final Paint.FontMetricsInt wfm = this.fontMetrics;
        // Fills the reused metrics object from the paint that lays out this line.
        paint.getFontMetricsInt(wfm);

        // Ascent is negative and descent positive, so the absolute difference is the full text
        // height, e.g. |8 - (-28)| = 36.
        final float textHeight = Math.abs(wfm.descent - wfm.ascent);
        final float targetHeight = textHeight * 1.0f;

        // field 14 of the glyph metadata holds the glyph height, field 12 its width
        final GlyphMetadata heightMetadata = rasterizer.metadata();
        // A nonzero offset locates the stored height as a short relative to the metadata's
        // position in its buffer; a zero offset is read as height 0.
        final int heightOffset = heightMetadata.fieldOffset(14);
        scale = targetHeight / (heightOffset != 0
                ? ((ByteBuffer) heightMetadata.buffer).getShort(heightOffset + heightMetadata.position)
                : (short) 0);
        final GlyphMetadata repeatedMetadata = rasterizer.metadata();
        final int repeatedOffset = repeatedMetadata.fieldOffset(14);
        if (repeatedOffset != 0) {
            ((ByteBuffer) repeatedMetadata.buffer).getShort(repeatedOffset + repeatedMetadata.position);
        }
        final GlyphMetadata widthMetadata = rasterizer.metadata();
        final int widthOffset = widthMetadata.fieldOffset(12);
        // Stored width times scale, truncated by the short cast: a stored width of 64 with scale
        // 0.5 gives 32.
        this.glyphWidth = (short) ((widthOffset != 0
                ? ((ByteBuffer) widthMetadata.buffer).getShort(widthOffset + widthMetadata.position)
                : (short) 0) * scale);

        // fm is null when the caller wants only the width; otherwise it receives the font's own
        // metrics, so the glyph does not change the line height.
        if (fm != null) {
            fm.ascent = wfm.ascent;
            fm.descent = wfm.descent;
            fm.top = wfm.top;
            fm.bottom = wfm.bottom;
        }

        // This is the advance width the layout reserves for the span, the same value draw later
        // uses for the background.
        return glyphWidth;
    }
}
