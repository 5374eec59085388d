/*
 * Moves through text one visible page at a time over the laid-out lines, where a page is as tall
 * as the node's current bounds. getNextSegment and getPreviousSegment return the range built by
 * toRange. They return null for empty text, for an offset already at the relevant end, or when
 * reading the bounds throws IllegalStateException. The two direction constants choose which end of
 * a line getLineForOffset reports. node and layoutResult must be set before either method is
 * called.
 */
package app.core;

public final class TextSegmentIterator extends AbstractTask {
    public static final TextDirection rtlDirection;
    public static final TextDirection ltrDirection;
    public static TextSegmentIterator instance;
    public TextNode node;
    public TextLayoutLines layoutResult;

    @Override
    public final int[] getNextSegment(int textOffset) {
        if (this.getText().length() > 0 && textOffset < this.getText().length()) {
            int pageHeight;
            try {
                // Page height is the bounds height rounded to a whole number.
                BoundsRect bounds = this.node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }
            // A negative offset is treated as the start of the text.
            if (textOffset <= 0) {
                textOffset = 0;
            }
            int currentLine = this.layoutResult.paragraphs.getLineForOffset(textOffset);
            // Example: an offset on a line whose top is 300, with a page height of 500, gives a
            // target top of 800.
            float targetLineTop = this.layoutResult.paragraphs.getLineTop(currentLine) + pageHeight;
            ParagraphLines paragraphs = this.layoutResult.paragraphs;
            float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
            int targetLine;
            // Below the last line's top, the line at the target is found and the decrement picks
            // the line just before it, the last one fully on the page.
            if (targetLineTop < lastLineTop) {
                targetLine = this.layoutResult.paragraphs.getLineForVerticalPosition(targetLineTop);
            } else {
                // At or past the last line's top, lineCount becomes the last line index after the
                // decrement, so the range runs to the end of the text.
                targetLine = this.layoutResult.paragraphs.lineCount;
            }
            targetLine--;
            // For a left-to-right paragraph, getLineForOffset returns the line's last character,
            // so adding 1 makes the range end exclusive.
            return this.toRange(textOffset, this.getLineForOffset(targetLine, TextSegmentIterator.ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] getPreviousSegment(int textOffset) {
        if (this.getText().length() > 0 && textOffset > 0) {
            int pageHeight;
            try {
                BoundsRect bounds = this.node.getBounds();
                pageHeight = Math.round(bounds.bottom - bounds.top);
            } catch (IllegalStateException e) {
                return null;
            }
            int length = this.getText().length();
            // An offset past the end is clamped to the text length.
            if (length <= textOffset) {
                textOffset = length;
            }
            int currentLine = this.layoutResult.paragraphs.getLineForOffset(textOffset);
            float targetLineTop = this.layoutResult.paragraphs.getLineTop(currentLine) - pageHeight;
            int targetLine;
            if (targetLineTop > 0.0F) {
                targetLine = this.layoutResult.paragraphs.getLineForVerticalPosition(targetLineTop);
            } else {
                targetLine = 0;
            }
            return this.toRange(this.getLineForOffset(textOffset == this.getText().length() && targetLine < currentLine ? targetLine + 1 : targetLine, TextSegmentIterator.rtlDirection), textOffset);
        }
        return null;
    }

    /**
     * Takes a line index and returns a text offset. If the paragraph direction differs from the
     * requested one it returns the line start, otherwise the line's last character, its end minus
     * one. In a left-to-right paragraph, Ltr gives the last index and Rtl gives the start.
     */
    public final int getLineForOffset(final int line, final TextDirection textDirection) {
        final int lineStart = this.layoutResult.getLineStart(line);
        final TextDirection paragraphDirection = this.layoutResult.getParagraphDirection(lineStart);
        if (textDirection != paragraphDirection) {
            return this.layoutResult.getLineStart(line);
        }
        return this.layoutResult.paragraphs.getLineEnd(line, false) - 1;
    }

    static {
        rtlDirection = TextDirection.Rtl;
        ltrDirection = TextDirection.Ltr;
    }
}
