/*
 * Item view for the marking toolbar. It hands itself and its button image to the toolbar and
 * ignores expand and collapse events. Binding hides the item and, for marking view models that
 * request it, shows the text description.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import shared.MarkingToolbarItemViewModel
import shared.ToolbarIds
import shared.ToolbarItemView
import shared.ToolbarItemViewModel

/**
 * View wrapper for a marking toolbar item.
 */

class MarkingToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItemView {

    override val view: View
        get() = this

    override val imageView: ImageView
        get() = findViewById<View>(ToolbarIds.button_image_view) as ImageView

    override fun onToolbarExpanded() {
        // Nothing to do here.
    }

    override fun onToolbarCollapsed() {
        // Nothing to do here.
    }

    fun bindViewModel(viewModel: ToolbarItemViewModel) {
        // Applied for every view model type, before the check below, which changes only the text
        // view's own visibility.
        visibility = View.GONE
        (viewModel as? MarkingToolbarItemViewModel)?.apply {
            if (hasTextDescription) {
                val textView = findViewById<TextView>(ToolbarIds.text_description)
                textView.visibility = View.VISIBLE
            }
        }
    }
}
