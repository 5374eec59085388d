/*
 * Horizontal session toolbar built on BaseToolbarView. Each item is inflated from the session
 * button layout and bound to its view model, and the toolbar may take its own content description
 * from one of them. For session view models, binding registers two observers. One sets the label
 * from a string resource id and rebuilds the button image's accessibility text from that string.
 * The other applies a background drawable to the button frame. Both observers ignore null values.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import shared.BaseToolbarView
import shared.SessionToolbarItemViewModel
import shared.ToolbarIds
import shared.ToolbarItemView
import shared.ToolbarItemViewModel
import shared.ToolbarLayouts

/**
 * The session menu toolbar of the application.
 */
class SessionToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseToolbarView(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    override fun beforeItemsCreated() {
        // Nothing to do here
    }

    override fun createToolbarItem(
        viewModel: ToolbarItemViewModel,
        isFirst: Boolean,
        layoutInflater: LayoutInflater
    ): ToolbarItemView =
        (layoutInflater.inflate(ToolbarLayouts.session_toolbar_button_item, this, false)
                as SessionToolbarItemView).apply {
            bindViewModel(viewModel)
        }.also {
            // Here contentDescription belongs to the toolbar, not the item. The first session view
            // model with an accessibility description sets it, and later items skip this because
            // it is no longer null.
            if (contentDescription == null && viewModel is SessionToolbarItemViewModel) {
                viewModel.accessibilityDescription?.description?.also {
                    contentDescription = it
                }
            }
        }

    override fun bindToolbarItem(
        toolbarItem: ToolbarItemView,
        itemViewModel: ToolbarItemViewModel,
        toolbarExpanded: LiveData<Boolean>,
        lifecycleOwner: LifecycleOwner
    ) {
        super.bindToolbarItem(toolbarItem, itemViewModel, toolbarExpanded, lifecycleOwner)

        (itemViewModel as? SessionToolbarItemViewModel)?.apply {
            textDescription.observe(lifecycleOwner, object : Observer<Int?> {
                override fun onChanged(speechDescription: Int?) {
                    // A null id leaves both the label and the image's accessibility text as they
                    // were.
                    if (speechDescription == null) {
                        return
                    }
                    toolbarItem.view
                        .findViewById<TextView>(ToolbarIds.textDescription).apply {
                            setText(speechDescription)
                        }

                    val imageView = toolbarItem.view
                        .findViewById<ImageView>(ToolbarIds.sessionToolbarButtonImageView)

                    // Built from the resolved label string; if the view model has no
                    // accessibilityDescription, this assigns null.
                    imageView.contentDescription =
                        accessibilityDescription?.description(resources.getString(speechDescription))
                }
            })

            backgroundResource.observe(lifecycleOwner, BackgroundResourceObserver(toolbarItem))
        }
    }

    class BackgroundResourceObserver(private val toolbarItem: ToolbarItemView) : Observer<Int?> {
        override fun onChanged(@DrawableRes backgroundResource: Int?) {
            // A null id is skipped, so the last applied background stays in place.
            if (backgroundResource != null) {
                toolbarItem.view.findViewById<FrameLayout>(ToolbarIds.sessionToolbarButtonLayout)
                    .setBackgroundResource(backgroundResource)
            }
        }
    }

    override fun afterItemsCreated() {
        // Nothing to do here.
    }
}
