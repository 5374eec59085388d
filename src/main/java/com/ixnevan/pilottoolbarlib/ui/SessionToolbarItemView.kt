/*
 * Toolbar item view for session controls. It exposes the session icon and itself through
 * ToolbarItem, keeps the last bound view model, and shows the session badge when a
 * SessionItemViewModel reports it visible. It uses the SESSION_ view ids, which SessionToolbarView
 * also looks up inside each item.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import core.SessionItemViewModel
import core.ToolbarIds
import core.ToolbarItem
import core.ToolbarItemViewModel

class SessionToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), ToolbarItem {

    private var viewModel: ToolbarItemViewModel? = null

    override val imageView: ImageView
        get() {
            return findViewById(ToolbarIds.SESSION_ICON)
        }
    override val view: View
        get() {
            return this
        }

    /**
     * Only a SessionItemViewModel can show the badge. Any other model is stored but changes no
     * views, and binding never sets the badge back to hidden.
     */
    fun bindViewModel(viewmodel: ToolbarItemViewModel) {
        this.viewModel = viewmodel
        if (viewmodel is SessionItemViewModel && viewmodel.isBadgeVisible()) {
            findViewById<TextView>(ToolbarIds.SESSION_BADGE).visibility = View.VISIBLE
        }
    }

    override fun onItemShown() {}

    override fun onItemHidden() {}
}
