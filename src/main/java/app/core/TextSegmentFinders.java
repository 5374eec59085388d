/*
 * Static wrappers over platform text APIs from API level 34. They build a grapheme-cluster
 * SegmentFinder, cast an object to SegmentFinder (throwing ClassCastException for any other type),
 * and add visible line bounds to a CursorAnchorInfo builder.
 */
package app.core;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentFinders {

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object finder) {
        return (SegmentFinder)finder;
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void noOp() {}
}
