/*
 * Builds a LinearLayout toolbar from a ToolbarViewModel. setup makes one ToolbarItem per item view
 * model through the subclass's createToolbarItem and adds them in order, then appends the main
 * item from createMainItemView. Tapping the main item's button container toggles the view model's
 * expanded state, and an observer of that LiveData calls the subclass's expand or collapse.
 * bindToolbarItem ties each item's icon LiveData to its image and its click to the item view
 * model; a subclass can override it and also gets the expanded LiveData.
 */
package common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Written from its subclass pilottoolbarlib/ui/ToolbarView: builds the toolbar of a
 * ToolbarViewModel, its items first and the main item, which expands and collapses them, last.
 */
abstract class BaseToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected var toolbarMainItemView: View? = null
    protected val toolbarItemViews = ArrayList<ToolbarItem>()
    private val observers = TrackedObservers()

    abstract fun expand()
    abstract fun collapse()
    abstract fun createMainItemView(layoutInflater: LayoutInflater): View
    abstract fun createToolbarItem(viewModel: ToolbarItemViewModel, wrapContentToButton: Boolean, layoutInflater: LayoutInflater): ToolbarItem

    fun setup(viewModel: ToolbarViewModel, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
        // Clearing observers, views and items first lets setup run again for a new view model
        // without stacking the old items.
        observers.removeAll()
        removeAllViews()
        toolbarItemViews.clear()
        for (itemViewModel in viewModel.items) {
            val item = createToolbarItem(itemViewModel, false, layoutInflater)
            addView(item.view)
            toolbarItemViews.add(item)
            bindToolbarItem(item, itemViewModel, viewModel.expanded, lifecycleOwner)
        }
        val mainItem = createMainItemView(layoutInflater)
        addView(mainItem)
        toolbarMainItemView = mainItem
        mainItem.findViewById<View>(ToolbarIds.buttonContainer).setOnClickListener { viewModel.toggleExpanded() }
        observers.observe(viewModel.expanded, lifecycleOwner) { expanded -> if (expanded) expand() else collapse() }
    }

    open fun bindToolbarItem(toolbarItem: ToolbarItem, itemViewModel: ToolbarItemViewModel, toolbarExpanded: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
        observers.observe(itemViewModel.icon, lifecycleOwner) { toolbarItem.imageView.setImageResource(it) }
        toolbarItem.imageView.setOnClickListener { itemViewModel.onClick() }
    }
}
