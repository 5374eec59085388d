/*
 * Horizontal toolbar that builds SessionToolbarItemView items and, for session models, keeps each
 * item's badge text, icon description and background in step with LiveData. The toolbar's own
 * content description comes from the first session model that offers accessibility text. bindItem
 * observes the title and background resources with the given lifecycle owner. It passes each value
 * to a companion helper that writes into the item's views.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import core.BaseToolbarView
import core.SessionItemViewModel
import core.ToolbarIds
import core.ToolbarItem
import core.ToolbarItemViewModel
import core.ToolbarLayouts

class SessionToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseToolbarView(context, attrs, defStyle) {

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    override fun createItemView(
        viewModel: ToolbarItemViewModel,
        isLastOnLayout: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItem {
        return (layoutInflater.inflate(ToolbarLayouts.SESSION_ITEM, this, false) as SessionToolbarItemView).apply {
            bindViewModel(viewModel)
            // the description belongs to the toolbar itself, not to the item
            if (this@SessionToolbarView.contentDescription == null && viewModel is SessionItemViewModel) {
                // This runs only while the toolbar has no description. A model without
                // accessibility text leaves it null, so a later item can still set it.
                this@SessionToolbarView.contentDescription = viewModel.accessibilityText()?.description()
            }
        }
    }

    override fun bindItem(
        toolbarItem: ToolbarItem,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)

        if (itemViewModel !is SessionItemViewModel) {
            return
        }

        // The title resource drives both the badge text and the icon's content description.
        itemViewModel.titleRes().observe(lifecycleOwner, Observer { speechDescription ->
            updateContentDescription(toolbarItem, itemViewModel, this, speechDescription)
        })

        itemViewModel.backgroundRes().observe(lifecycleOwner, Observer<Int> { backgroundRes ->
            updateBackground(toolbarItem, backgroundRes)
        })
    }

    /**
     * Session items get their backgrounds from backgroundRes in bindItem, so there is no first or
     * last item styling here.
     */
    override fun updateBackgrounds() {}

    override fun onReset() {}

    private companion object {
        /**
         * A null resource id changes nothing. For an id, the badge shows that string, and the icon
         * description becomes the model's accessibility text formatted with the same string.
         * Without accessibility text the description is set to null. The cast holds because
         * bindItem only observes SessionItemViewModel instances.
         */
        @JvmStatic
        private fun updateContentDescription(
            toolbarItem: ToolbarItem,
            itemViewModel: ToolbarItemViewModel,
            view: SessionToolbarView,
            speechDescription: Int?
        ) = speechDescription?.let { it ->
            toolbarItem.view.findViewById<TextView>(ToolbarIds.SESSION_BADGE).setText(it)
            toolbarItem.view.findViewById<ImageView>(ToolbarIds.SESSION_ICON).contentDescription =
                (itemViewModel as SessionItemViewModel)
                    .accessibilityText()
                    ?.format(view.resources.getString(it))
        }

        /**
         * A null background id is ignored, so the current background stays in place instead of
         * being cleared.
         */
        @JvmStatic
        private fun updateBackground(toolbarItem: ToolbarItem, backgroundRes: Int?) {
            backgroundRes?.also {
                toolbarItem.view.findViewById<FrameLayout>(ToolbarIds.SESSION_BACKGROUND)
                    .setBackgroundResource(it)
            }
        }
    }
}
