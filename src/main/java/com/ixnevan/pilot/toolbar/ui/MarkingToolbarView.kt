/*
 * Vertical marking toolbar built on BaseToolbarView's item hooks. Each item is inflated from the
 * marking button layout and bound to its view model. Once the items exist, the first and last
 * button frames get rounded top and bottom backgrounds. For marking view models, a selected
 * LiveData shows or hides a highlight image behind the button.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import shared.BaseToolbarView
import shared.MarkingToolbarItemViewModel
import shared.ToolbarDrawables
import shared.ToolbarIds
import shared.ToolbarItemView
import shared.ToolbarItemViewModel
import shared.ToolbarLayouts

/**
 * The marking toolbar of the application.
 */
class MarkingToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbarView(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    override fun createToolbarItem(
        viewModel: ToolbarItemViewModel,
        isFirst: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItemView =
        (layoutInflater.inflate(ToolbarLayouts.marking_toolbar_button_item, this, false)
                as MarkingToolbarItemView).apply {
            bindViewModel(viewModel)
        }

    override fun beforeItemsCreated() {
        // Nothing to do here.
    }

    override fun afterItemsCreated() {
        // With a single item, first and last are the same view, so the bottom background set next
        // replaces the top one; with no items both steps are skipped.
        toolbarItemViews.firstOrNull()?.view
            ?.findViewById<FrameLayout?>(ToolbarIds.button_frame_layout)?.apply {
                background = ResourcesCompat.getDrawable(
                    this@MarkingToolbarView.resources,
                    ToolbarDrawables.marking_toolbar_background_rounded_top,
                    null
                )
            }

        toolbarItemViews.lastOrNull()?.view
            ?.findViewById<FrameLayout?>(ToolbarIds.button_frame_layout)?.apply {
                background = ResourcesCompat.getDrawable(
                    this@MarkingToolbarView.resources,
                    ToolbarDrawables.marking_toolbar_background_rounded_bottom,
                    null
                )
            }
    }

    override fun bindToolbarItem(
        toolbarItem: ToolbarItemView,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindToolbarItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)
        (itemViewModel as? MarkingToolbarItemViewModel)?.selected?.observe(lifecycleOwner,
            SelectionBackgroundObserver(toolbarItem)
        )
    }

    /**
     * Uses INVISIBLE rather than GONE so the highlight keeps its space and the button layout does
     * not shift when selection changes.
     */
    class SelectionBackgroundObserver(private val toolbarItem: ToolbarItemView) : Observer<Boolean> {
        override fun onChanged(selected: Boolean) {
            toolbarItem.view.findViewById<ImageView>(ToolbarIds.button_selected_background)
                .visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
