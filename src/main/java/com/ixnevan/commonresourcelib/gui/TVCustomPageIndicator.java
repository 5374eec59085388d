/*
 * Keeps a row of round dots in step with a pager. setPageCount rebuilds the dots and
 * setSelectedPageIndex only repaints them, so the two may be called in either order: the stored
 * index survives a rebuild and is applied to the new dots.
 */
package com.ixnevan.commonresourcelib.gui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A pager's page indicator: a row of dots, one a page, the selected page's dot filled white. */
public final class TVCustomPageIndicator extends LinearLayout {
    /**
     * Not checked against the dot count; an index outside 0..count-1 leaves every dot unfilled.
     */
    private int selectedPageIndex;

    public TVCustomPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setPageCount(int pageCount) {
        // Drops the old dots so a new count replaces them rather than adding to them.
        removeAllViews();
        // 8 dp in pixels, e.g. 8 px at density 1.0 or 24 px at 3.0; half of it as margin on each
        // side puts one dot's width between neighbours.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageCount; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), params);
        }
        // Repaints so the stored selection shows on the new dots.
        showSelected();
    }

    public void setSelectedPageIndex(int index) {
        selectedPageIndex = index;
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            // A new drawable for each dot on each call, so no two dots share drawable state.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // An ARGB colour: black with alpha 0x66, 102 of 255.
            dot.setColor(i == selectedPageIndex ? Color.WHITE : 0x66000000);
            getChildAt(i).setBackground(dot);
            getChildAt(i).setSelected(i == selectedPageIndex);
        }
    }
}
