/*
 * Toolbar item view for marking tools. It exposes its icon and itself through ToolbarItem, and
 * reveals the badge TextView when bound to a MarkingItemViewModel whose badge should show. The
 * shown and hidden callbacks do nothing.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import core.MarkingItemViewModel
import core.ToolbarIds
import core.ToolbarItem
import core.ToolbarItemViewModel

class MarkingToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ToolbarItem {

    /**
     * Looked up on every access rather than cached, so it always returns the view with
     * ToolbarIds.ICON in the inflated layout.
     */
    override val imageView: ImageView
        get() {
            return findViewById(ToolbarIds.ICON)
        }
    override val view: View
        get() {
            return this
        }

    fun bindViewModel(viewModel: ToolbarItemViewModel) {
        visibility = View.GONE
        if (viewModel is MarkingItemViewModel && viewModel.isBadgeVisible()) {
            findViewById<TextView>(ToolbarIds.BADGE).visibility = View.VISIBLE
        }
    }

    override fun onItemShown() {}

    override fun onItemHidden() {}
}
