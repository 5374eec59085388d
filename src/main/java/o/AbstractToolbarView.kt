/*
 * Builds a LinearLayout toolbar from an AbstractToolbarViewModel and keeps it in step through
 * LiveData observers held in one TrackedObservers. bind lays out one view per item, then the main
 * item, and wires clicks back to the view models. Subclasses supply the views and the expand and
 * collapse behaviour.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import common.TrackedObservers
import com.ixnevan.pilot.R

/**
 * Written from its subclass pilot/toolbar/ui/ToolbarView: builds the toolbar of an
 * AbstractToolbarViewModel, its items first and the main item, which expands and collapses them, last.
 */
abstract class AbstractToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected var toolbarMainItemView: View? = null
    protected val toolbarItemViews = ArrayList<ToolbarItem>()
    private val observers = TrackedObservers()

    abstract fun expand()
    abstract fun collapse()
    abstract fun createItemView(layoutInflater: LayoutInflater): View
    abstract fun createToolbarItem(viewModel: ToolbarItemViewModel, addHint: Boolean, layoutInflater: LayoutInflater): ToolbarItem

    /**
     * Clearing observers, views and the item list first lets bind run again on a new view model
     * without doubled items or stale observers.
     */
    fun bind(viewModel: AbstractToolbarViewModel, layoutInflater: LayoutInflater, lifecycleOwner: LifecycleOwner) {
        observers.removeAll()
        removeAllViews()
        toolbarItemViews.clear()
        for (itemViewModel in viewModel.items) {
            val item = createToolbarItem(itemViewModel, false, layoutInflater)
            addView(item.view)
            toolbarItemViews.add(item)
            attachItem(item, itemViewModel, viewModel.expanded, lifecycleOwner)
        }
        // The main item is added after the loop, so it sits last in the layout.
        val mainItem = createItemView(layoutInflater)
        addView(mainItem)
        toolbarMainItemView = mainItem
        mainItem.findViewById<View>(R.id.toolbar_button_layout).setOnClickListener { viewModel.toggleExpanded() }
        // If expanded already holds a value, the observer receives it once the owner is active, so
        // a fresh toolbar starts in the model's state.
        observers.observe(viewModel.expanded, lifecycleOwner) { expanded -> if (expanded) expand() else collapse() }
    }

    /**
     * Open so subclasses can bind more per item; the icon observer goes through the shared
     * tracker, so the next bind removes it.
     */
    open fun attachItem(toolbarItem: ToolbarItem, itemViewModel: ToolbarItemViewModel, toolbarExpanded: LiveData<Boolean>, lifecycleOwner: LifecycleOwner) {
        observers.observe(itemViewModel.icon, lifecycleOwner) { toolbarItem.imageView.setImageResource(it) }
        toolbarItem.imageView.setOnClickListener { itemViewModel.onClick() }
    }
}
