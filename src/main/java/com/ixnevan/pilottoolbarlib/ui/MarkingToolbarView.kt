/*
 * Vertical toolbar that builds one MarkingToolbarItemView per item view model and keeps each
 * item's selected indicator in step with its model. createItemView, bindItem and updateBackgrounds
 * override BaseToolbarView hooks: they inflate and bind an item, connect its LiveData, and style
 * the end items. For marking models, bindItem observes selection and tint through the given
 * lifecycle owner. It toggles the indicator's visibility and tints its drawable.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import core.ToolbarDrawables
import core.ToolbarIds
import core.ToolbarItem
import core.ToolbarItemViewModel
import core.ToolbarLayouts
import core.BaseToolbarView
import core.MarkingItemViewModel

class MarkingToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseToolbarView(context, attrs, defStyle) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    override fun createItemView(
        viewModel: ToolbarItemViewModel,
        isLastOnLayout: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItem {
        // attachToRoot is false, so inflating does not add the view to this toolbar and the caller
        // must add it. isLastOnLayout is not used here.
        return (layoutInflater.inflate(ToolbarLayouts.MARKING_ITEM, this, false) as MarkingToolbarItemView).apply {
            bindViewModel(viewModel)
        }
    }

    /**
     * The first item gets the left background and the last item the right one. With a single item
     * both calls hit the same view, so the right background wins. An empty list changes nothing.
     */
    override fun updateBackgrounds() {
        toolbarItemViews.firstOrNull()
            ?.view
            ?.findViewById<FrameLayout>(ToolbarIds.BACKGROUND)
            ?.setBackground(
                ResourcesCompat.getDrawable(resources, ToolbarDrawables.LEFT_BACKGROUND, null)
            )
        toolbarItemViews.lastOrNull()
            ?.view
            ?.findViewById<FrameLayout>(ToolbarIds.BACKGROUND)
            ?.setBackground(
                ResourcesCompat.getDrawable(resources, ToolbarDrawables.RIGHT_BACKGROUND, null)
            )
    }

    override fun bindItem(
        toolbarItem: ToolbarItem,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)

        // Models that are not marking models get only the base binding.
        if (itemViewModel !is MarkingItemViewModel) {
            return
        }

        // Both observers are tied to lifecycleOwner, so they stop when it is destroyed. Each
        // emission restyles only this item.
        itemViewModel.selected().observe(lifecycleOwner, Observer { isSelected ->
            updateSelectedIndicator(toolbarItem, isSelected)
        })

        itemViewModel.tint().observe(lifecycleOwner, Observer<Int> { tint ->
            applyItemTint(toolbarItem, tint)
        })
    }

    override fun onReset() {}

    private companion object {
        @JvmStatic
        private fun updateSelectedIndicator(toolbarItem: ToolbarItem, isSelected: Boolean) =
            toolbarItem.view.findViewById<ImageView>(ToolbarIds.SELECTED_INDICATOR).run {
                // INVISIBLE rather than GONE keeps the indicator's space, so the item does not
                // shift when the selection changes.
                visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }

        @JvmStatic
        private fun applyItemTint(toolbarItem: ToolbarItem, tint: Int) =
            toolbarItem.view.findViewById<ImageView>(ToolbarIds.SELECTED_INDICATOR).drawable.setTint(tint)
    }
}
