/*
 * Rebuilds a toolbar's item views each time bind is called. Every new bind first drops the
 * previous observers, child views and item list. bind then calls the subclass hooks in a fixed
 * order: beforeItemsCreated, createToolbarItem once per item, and afterItemsCreated. Each item is
 * wired through the overridable bindToolbarItem, which ties the item's icon and click to its view
 * model and its visibility to the toolbar's expanded state.
 */
package shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import common.TrackedObservers

/**
 * Written from its subclasses pilot/toolbar/ui's MarkingToolbarView and SessionToolbarView:
 * builds a toolbar's items from its ToolbarViewModel, shown while the toolbar is expanded.
 */
abstract class BaseToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val toolbarItemViews = ArrayList<ToolbarItemView>()

    /**
     * Every observer registered for the items goes through here, so that the next bind can remove
     * all of them at once.
     */
    private val observers = TrackedObservers()

    abstract fun beforeItemsCreated()
    abstract fun createToolbarItem(viewModel: ToolbarItemViewModel, isFirst: Boolean, layoutInflater: LayoutInflater): ToolbarItemView
    abstract fun afterItemsCreated()

    fun bind(viewModel: ToolbarViewModel, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
        // Without this step, observers from an earlier bind would keep updating item views that
        // have been removed.
        observers.removeAll()
        removeAllViews()
        toolbarItemViews.clear()
        beforeItemsCreated()
        viewModel.items.forEachIndexed { index, itemViewModel ->
            val item = createToolbarItem(itemViewModel, index == 0, layoutInflater)
            addView(item.view)
            toolbarItemViews.add(item)
            // Items are added to the layout and the list before binding. The expanded observer can
            // then fire at once on the item view that is already attached.
            bindToolbarItem(item, itemViewModel, viewModel.expanded, lifecycleOwner)
        }
        afterItemsCreated()
    }

    open fun bindToolbarItem(toolbarItem: ToolbarItemView, itemViewModel: ToolbarItemViewModel, toolbarExpanded: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
        observers.observe(itemViewModel.icon, lifecycleOwner) { toolbarItem.imageView.setImageResource(it) }
        toolbarItem.imageView.setOnClickListener { itemViewModel.onClick() }
        // Each emission sets the visibility and then calls the expand or collapse hook. A
        // collapsed toolbar hides every item with GONE, so the items take no space.
        observers.observe(toolbarExpanded, lifecycleOwner) { expanded ->
            toolbarItem.view.visibility = if (expanded) View.VISIBLE else View.GONE
            if (expanded) toolbarItem.onToolbarExpanded() else toolbarItem.onToolbarCollapsed()
        }
    }
}
