/*
 * Item view for the session toolbar. It returns itself and its button image to the toolbar, shows
 * the text description when a session view model asks for it, and does nothing on expand or
 * collapse.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import shared.SessionToolbarItemViewModel
import shared.ToolbarIds
import shared.ToolbarItemView
import shared.ToolbarItemViewModel

/**
 * View wrapper for a session toolbar item.
 */
class SessionToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItemView {

    override val view: View
        get() = this

    override val imageView: ImageView
        get() = findViewById<View>(ToolbarIds.sessionToolbarButtonImageView) as ImageView

    /**
     * Unlike the marking item, the item's own visibility is left alone. The text view is only ever
     * made visible here, never hidden, so a true hasTextDescription stays in effect if the item is
     * bound again.
     */
    fun bindViewModel(viewmodel: ToolbarItemViewModel) {
        (viewmodel as? SessionToolbarItemViewModel)?.apply {
            if (hasTextDescription) {
                val textView = findViewById<TextView>(ToolbarIds.textDescription)
                textView.visibility = View.VISIBLE
            }
        }
    }

    override fun onToolbarExpanded() {
        // Nothing to do here.
    }

    override fun onToolbarCollapsed() {
        // Nothing to do here.
    }
}
