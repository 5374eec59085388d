/*
 * A Function1 with two bodies, chosen by which constructor built it. Kind 0 draws a node's
 * content, then draws a path in a given style shifted by a translation offset. Kind 1 is called
 * once per paragraph and writes four floats for each selected character into a shared bounds
 * array. The IntHolder write position and the FloatHolder vertical offset carry over between
 * calls, so calls must follow paragraph order.
 */
package app.core;
import kotlin.Unit;

import android.text.Layout;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class TextSelectionFunction implements Function1 {
   public final int kind;
   public final Object target;
   public final Serializable options;
   /**
    * A packed text range: kind 1 reads its start and end through TextRangeUtils as the selection,
    * and kind 0 passes it on to drawPath.
    */
   public final long range;
   public final Object extra;

   public TextSelectionFunction(TranslationOffset target, PathHolder options, long range, DrawingStyle extra) {
      this.kind = 0;
      this.target = target;
      this.options = options;
      this.range = range;
      this.extra = extra;
   }

   public TextSelectionFunction(long range, float[] target, IntHolder options, FloatHolder extra) {
      this.kind = 1;
      this.range = range;
      this.target = target;
      this.options = options;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.kind) {
         case 0: {
            // Draws the content, then the path shifted by the offset.
            TranslationOffset offset = (TranslationOffset)this.target;
            PathHolder pathHolder = (PathHolder)this.options;
            long range = this.range;
            DrawingStyle style = (DrawingStyle)this.extra;
            NodeDrawScope scope = (NodeDrawScope)argument;
            scope.drawContent();
            float dx = offset.x;
            float dy = offset.y;
            CanvasScope canvasScope = scope.canvasScope;
            ((CanvasTransform)canvasScope.drawContext.transform).translate(dx, dy);

            // The finally block translates back even when drawPath throws, so the canvas transform
            // is restored for later drawing.
            try {
               DrawScopeHelpers.drawPath(scope, (GraphicsPath)pathHolder.path, range, 0L, 0.0F, style, 0, 890);
            } finally {
               ((CanvasTransform)canvasScope.drawContext.transform).translate(-dx, -dy);
            }
            break;
         }
         default: {
            // Writes left, top, right and bottom of each selected character into the array,
            // then moves the written boxes down by the accumulated paragraph offset.
            float[] bounds = (float[])this.target;
            IntHolder arrayStart = (IntHolder)this.options;
            FloatHolder offsetY = (FloatHolder)this.extra;
            ParagraphEntry entry = (ParagraphEntry)argument;
            int paragraphStart = entry.startIndex;
            TextParagraph paragraph = entry.paragraph;
            int paragraphEnd = entry.endIndex;
            long selection = this.range;
            // Clamps the selection to this paragraph: for a paragraph spanning 10 to 20 and a
            // selection of 15 to 30, start is 15 and end is 20, and toLocalIndex then maps both
            // into the paragraph's own text.
            int start = paragraphStart > TextRangeUtils.start(selection) ? entry.startIndex : TextRangeUtils.start(selection);
            int end = paragraphEnd < TextRangeUtils.end(selection) ? paragraphEnd : TextRangeUtils.end(selection);
            long localRange = TextRangeFactory.create(entry.toLocalIndex(start), entry.toLocalIndex(end));
            int index = arrayStart.value;
            TextLayoutWrapper textLayout = paragraph.textLayout;
            int startOffset = TextRangeUtils.start(localRange);
            int endOffset = TextRangeUtils.end(localRange);
            Layout layout = textLayout.layout;
            int length = layout.getText().length();
            // The checks apply to the local range; ArgumentChecks.fail is called for an empty or
            // out-of-range range, or for an array too small for four floats per character.
            if(startOffset < 0) {
                ArgumentChecks.fail("startOffset must be > 0");
            }
            if(startOffset >= length) {
                ArgumentChecks.fail("startOffset must be less than text length");
            }
            if(endOffset <= startOffset) {
                ArgumentChecks.fail("endOffset must be greater than startOffset");
            }
            if(endOffset > length) {
                ArgumentChecks.fail("endOffset must be smaller or equal to text length");
            }
            // For example, 3 characters need 12 free slots in bounds from index onward.
            if((endOffset - startOffset) * 4 > bounds.length - index) {
                ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
            }
            int line = layout.getLineForOffset(startOffset);
            int lastLine = layout.getLineForOffset(endOffset - 1);
            HorizontalPositionCache cache = new HorizontalPositionCache(textLayout);
            // The do-while covers every line from line through lastLine; on each line only
            // characters inside both the line and the range are written.
            if(line <= lastLine) {
                do {
                    int lineStart = layout.getLineStart(line);
                    int lineEnd = textLayout.getLineEnd(line);
                    int charIndex = Math.max(startOffset, lineStart);
                    int charEnd = Math.min(endOffset, lineEnd);
                    float top = textLayout.getLineTop(line);
                    float bottom = textLayout.getLineBottom(line);
                    // Direction 1 marks a left-to-right paragraph.
                    boolean ltr = layout.getParagraphDirection(line) == 1;
                    while(charIndex < charEnd) {
                        boolean rtlChar = layout.isRtlCharAt(charIndex);
                        float left;
                        float right;
                        // The character's own direction decides which edge comes from charIndex
                        // (left for LTR characters, right for RTL ones); the last getPosition
                        // argument is true only when the character's direction matches the
                        // paragraph's.
                        if(ltr && !rtlChar) {
                            left = cache.getPosition(charIndex, false, false, true);
                            right = cache.getPosition(charIndex + 1, true, true, true);
                        } else if(ltr && rtlChar) {
                            right = cache.getPosition(charIndex, false, false, false);
                            left = cache.getPosition(charIndex + 1, true, true, false);
                        } else if(!ltr && rtlChar) {
                            right = cache.getPosition(charIndex, false, false, true);
                            left = cache.getPosition(charIndex + 1, true, true, true);
                        } else {
                            left = cache.getPosition(charIndex, false, false, false);
                            right = cache.getPosition(charIndex + 1, true, true, false);
                        }
                        bounds[index] = left;
                        bounds[index + 1] = top;
                        bounds[index + 2] = right;
                        bounds[index + 3] = bottom;
                        index += 4;
                        ++charIndex;
                    }
                    if(line == lastLine) {
                        break;
                    }
                    ++line;
                }
                while(true);
            }
            // A second pass over exactly the slots written for this paragraph shifts top and
            // bottom by offsetY; with offsetY 120, a box with top 0 and bottom 40 becomes 120 and
            // 160.
            int firstIndex = arrayStart.value;
            int rangeLength = TextRangeUtils.length(localRange);
            int nextIndex = firstIndex + rangeLength * 4;
            for(int i = arrayStart.value; i < nextIndex; i += 4) {
                bounds[i + 1] += offsetY.value;
                bounds[i + 3] += offsetY.value;
            }
            // Moves the shared write position past this paragraph's boxes and adds its height to
            // the vertical offset for the next paragraph's call.
            arrayStart.value = nextIndex;
            offsetY.value += paragraph.getHeight();
            break;
        }
    }
    return Unit.INSTANCE;
}
}
