/*
 * A vertical toolbar whose main item switches between collapsed and expanded states. Switching
 * swaps the main item's icon and background and passes expand or collapse on to each item view.
 * createToolbarItem inflates a ToolbarItemView for each view model, and that item's onCollapsed
 * restores the collapsed background once its hide animation ends. For accessible view models,
 * bindToolbarItem also observes a string resource id and writes it into the item's label and into
 * the image's content description.
 */
package com.ixnevan.pilottoolbarlib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import common.AccessibleToolbarItemViewModel
import common.BaseToolbarView
import common.ToolbarDrawables
import common.ToolbarIds
import common.ToolbarItem
import common.ToolbarItemViewModel
import common.ToolbarLayouts

internal class ToolbarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbarView(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.VERTICAL
    }

    // The icon changes at once, while the background changes back only when the item animations
    // finish, through onCollapsed.
    override fun collapse() {
        (toolbarMainItemView?.findViewById<View>(ToolbarIds.buttonImage) as ImageView).setImageResource(ToolbarDrawables.collapsedIcon)
        for (toolbarItem in toolbarItemViews) {
            toolbarItem.collapse()
        }
    }

    // Reuses the item layout but hides its separator, starts with the collapsed background and
    // makes the container focusable.
    override fun createMainItemView(layoutInflater: LayoutInflater): View {
        val toolbar = layoutInflater.inflate(ToolbarLayouts.toolbarItem, this, false) as View

        toolbar.findViewById<LinearLayout>(ToolbarIds.buttonContainer).findViewById<View>(ToolbarIds.separator).visibility = View.GONE
        toolbar.findViewById<LinearLayout>(ToolbarIds.buttonContainer).background = ResourcesCompat.getDrawable(
                resources,
                ToolbarDrawables.collapsedBackground,
                null
            )
        toolbar.findViewById<LinearLayout>(ToolbarIds.buttonContainer).isFocusable = true
        return toolbar
    }

    override fun createToolbarItem(
        viewModel: ToolbarItemViewModel,
        wrapContentToButton: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItem {

        // The layout root is cast to ToolbarItemView. Passing this without attaching gives the
        // inflated view the correct layout params.
        val itemView = layoutInflater.inflate(ToolbarLayouts.toolbarItem, this, false) as ToolbarItemView
        itemView.bindViewModel(viewModel)

        // Runs at the end of each item's collapse, so with several items the same background is
        // set several times.
        itemView.onCollapsed = {
            val anchorImageLayout = toolbarMainItemView?.findViewById<LinearLayout>(ToolbarIds.buttonContainer)
            anchorImageLayout?.background = ResourcesCompat.getDrawable(resources, ToolbarDrawables.collapsedBackground, null)
        }

        // The first accessible item's description becomes the toolbar's content description, but
        // only when none is set yet.
        if (this.contentDescription == null && viewModel is AccessibleToolbarItemViewModel) {
            this.contentDescription = viewModel.accessibilityText.description
        }

        return itemView
    }

    override fun expand() {
        (toolbarMainItemView?.findViewById<View>(ToolbarIds.buttonImage) as ImageView).setImageResource(ToolbarDrawables.expandedIcon)
        // Only the first item gets its own background. An empty list skips this step.
        val item = toolbarItemViews.firstOrNull()
        item?.view?.findViewById<LinearLayout>(ToolbarIds.buttonContainer)?.background = ResourcesCompat.getDrawable(resources, ToolbarDrawables.firstItemBackground, null)
        for (toolbarItem in toolbarItemViews) {
            toolbarItem.expand()
        }
        // Unlike collapse, the expanded background is applied immediately and does not wait for
        // the animations.
        toolbarMainItemView?.findViewById<LinearLayout>(ToolbarIds.buttonContainer)?.background = ResourcesCompat.getDrawable(
            resources,
            ToolbarDrawables.expandedBackground,
            null
        )
    }

    override fun bindToolbarItem(
        toolbarItem: ToolbarItem,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindToolbarItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)
        if (itemViewModel is AccessibleToolbarItemViewModel) {
            val speechDescription = itemViewModel.speechDescription
            // The observer is tied to lifecycleOwner, so updates stop once that owner is
            // destroyed.
            speechDescription.observe(lifecycleOwner, Observer<Int> { string -> updateSpeechDescription(toolbarItem, itemViewModel, this, string) })
        }
    }

    companion object {

        /**
         * The integer is a string resource id: the label shows the plain text, and the image gets
         * the decorated form as its content description.
         */
        private fun updateSpeechDescription(toolbarItem: ToolbarItem, itemViewModel: ToolbarItemViewModel, view: ToolbarView, integer: Int?) {
            val textView = toolbarItem.view.findViewById<TextView>(ToolbarIds.label)
            textView.setText(integer!!)
            val contentDescriptionElement = toolbarItem.view.findViewById<View>(ToolbarIds.buttonImage)
            val accessibilityText = (itemViewModel as AccessibleToolbarItemViewModel).accessibilityText
            val text = view.resources.getString(integer)
            val decoratedText = accessibilityText.decorate(text)
            contentDescriptionElement.contentDescription = decoratedText
        }
    }
}
