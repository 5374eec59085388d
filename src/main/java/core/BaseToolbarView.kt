/*
 * Each bind rebuilds the toolbar's children: it drops the previous observers and views, lets the
 * subclass reset, creates one item view per item view model, then lets the subclass set
 * backgrounds. Each item follows its icon and the toolbar's expanded state through LiveData tied
 * to the lifecycle owner.
 */
package core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import common.TrackedObservers

/**
 * Written from its subclasses pilottoolbarlib/ui's MarkingToolbarView and
 * SessionToolbarView: builds a toolbar's items from its ToolbarViewModel, shown while the toolbar
 * is expanded.
 */
abstract class BaseToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    protected val toolbarItemViews = ArrayList<ToolbarItem>()

    private val observers = TrackedObservers()

    abstract fun createItemView(viewModel: ToolbarItemViewModel, isLastOnLayout: Boolean, layoutInflater: LayoutInflater): ToolbarItem
    abstract fun updateBackgrounds()
    abstract fun onReset()

    fun bind(viewModel: ToolbarViewModel, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
        // Without this, a second bind would leave the earlier observers updating the discarded
        // item views.
        observers.removeAll()
        removeAllViews()
        toolbarItemViews.clear()
        onReset()
        val items = viewModel.items()
        items.forEachIndexed { index, itemViewModel ->
            val item = createItemView(itemViewModel, index == items.lastIndex, layoutInflater)
            addView(item.view)
            toolbarItemViews.add(item)
            bindItem(item, itemViewModel, viewModel.expanded(), lifecycleOwner)
        }
        // Runs after the loop, so the subclass sees every item in toolbarItemViews.
        updateBackgrounds()
    }

    open fun bindItem(toolbarItem: ToolbarItem, itemViewModel: ToolbarItemViewModel, toolbarExpanded: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
        observers.observe(itemViewModel.icon(), lifecycleOwner) { toolbarItem.imageView.setImageResource(it) }
        toolbarItem.imageView.setOnClickListener { itemViewModel.onClick() }
        observers.observe(toolbarExpanded, lifecycleOwner) { expanded ->
            toolbarItem.view.visibility = if (expanded) View.VISIBLE else View.GONE
            if (expanded) toolbarItem.onItemShown() else toolbarItem.onItemHidden()
        }
    }
}
