/*
 * A vertical toolbar that expands or collapses its item views beneath a main item. When expanding
 * it switches the main button to a down arrow, gives the first item a rounded-top background and
 * the main item a rounded-bottom one, and then expands each item. When collapsing it switches to
 * an up arrow and collapses the items; the main item's fully rounded background comes back through
 * each item's onCollapsed callback. It also builds the main and item views and, for button items,
 * observes a speech description that drives their text and accessibility label.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.core.content.res.ResourcesCompat
import o.AbstractToolbarView
import com.ixnevan.pilot.R
import o.ToolbarButtonViewModel
import o.ToolbarItem
import o.ToolbarItemViewModel

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractToolbarView(context, attrs, defStyleAttr) {

    init {
        // Items are stacked top to bottom.
        orientation = LinearLayout.VERTICAL
    }

    override fun expand() {
        // The non-null cast throws if the main item view is absent, so expanding requires it to
        // exist.
        val toolbarDownButton =
            toolbarMainItemView?.findViewById<View>(R.id.buttonImageView) as ImageView

        toolbarDownButton.setImageResource(R.drawable.ic_toolbar_arrow_down)

        // Only the first item is reshaped, rounding the top edge of the expanded stack.
        toolbarItemViews.firstOrNull()?.let {
            it.view?.findViewById<LinearLayout>(R.id.toolbar_button_layout)
                ?.background = ResourcesCompat.getDrawable(resources, R.drawable.toolbar_background_rounded_top, null)
        }

        toolbarItemViews.forEach {
            it.expand()
        }

        toolbarMainItemView?.findViewById<LinearLayout>(R.id.toolbar_button_layout)?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.toolbar_background_rounded_bottom, null)
    }

    /**
     * The main item's background is not changed here; each item resets it in onCollapsed once its
     * animation ends.
     */
    override fun collapse() {
        val toolbarDownButton =
            toolbarMainItemView?.findViewById<View>(R.id.buttonImageView) as ImageView

        toolbarDownButton.setImageResource(R.drawable.ic_toolbar_arrow_up)

        toolbarItemViews.forEach {
            it.collapse()
        }
    }

    /**
     * Inflating with attachToRoot false returns the item root itself, leaving the caller to add
     * it.
     */
    override fun createItemView(layoutInflater: LayoutInflater): View {
        val view = layoutInflater.inflate(
            R.layout.toolbar_button_item,
            this,
            false
        )

        // Hide the separator of the main item.
        view.findViewById<LinearLayout>(R.id.toolbar_button_layout).findViewById<View>(R.id.buttonSeparator).visibility =
            View.GONE

        // Fully rounded because the collapsed main item stands alone.
        view.findViewById<LinearLayout>(R.id.toolbar_button_layout).background =
            ResourcesCompat.getDrawable(resources, R.drawable.toolbar_background_rounded, null)

        // Makes the button layout focusable.
        view.findViewById<LinearLayout>(R.id.toolbar_button_layout).isFocusable = true

        return view
    }

    override fun createToolbarItem(
        viewModel: ToolbarItemViewModel,
        addHint: Boolean,
        layoutInflater: LayoutInflater
    ) = (layoutInflater.inflate(R.layout.toolbar_button_item, this, false) as ToolbarItemView).apply {
        // Binding first loads the target sizes and hides the item until it is expanded.
        bindViewModel(viewModel)

        // Each item sets the same background, so the last item to finish collapsing leaves the
        // main item fully rounded.
        onCollapsed = {
            toolbarMainItemView?.findViewById<LinearLayout>(R.id.toolbar_button_layout)?.background =
                ResourcesCompat.getDrawable(this@ToolbarView.resources, R.drawable.toolbar_background_rounded, null)
        }

        // Only the first button item bound while the toolbar has no description supplies its
        // formatted description; later items leave it unchanged.
        if (this@ToolbarView.contentDescription == null && viewModel is ToolbarButtonViewModel) {
            this@ToolbarView.contentDescription = viewModel.contentDescriptionFormatter.format()
        }
    }

    override fun attachItem(
        toolbarItem: ToolbarItem,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.attachItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)

        if (itemViewModel is ToolbarButtonViewModel) {
            // The observer is tied to lifecycleOwner, so it stops at the owner's destruction.
            itemViewModel.speechDescription.observe(
                lifecycleOwner,
                Observer {
                    // The observed value is a string resource id, passed straight to setText.
                    toolbarItem.view.findViewById<TextView>(R.id.text_description).apply {
                        setText(it)
                    }

                    // The image's accessibility label is built from the resolved string, which is
                    // rebuilt on every change.
                    toolbarItem.view.findViewById<View>(R.id.buttonImageView).contentDescription =
                        itemViewModel.contentDescriptionFormatter.format(resources.getString(it))
                }
            )
        }
    }
}
