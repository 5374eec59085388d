package common

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData

// Written from the callers in pilottoolbarlib/ui (ToolbarView, ToolbarItemView): the
// item contract and view models of that older View toolbar, with only the members they use.

/** One item of the toolbar: its root view and icon, shown and hidden as the toolbar expands. */
interface ToolbarItem {
    val view: View
    val imageView: ImageView
    fun expand()
    fun collapse()
}

/** A button of the toolbar: its icon, its click, and whether it shows when the toolbar expands. */
interface ToolbarItemViewModel {
    val isVisible: Boolean
    val icon: LiveData<Int>
    fun onClick()
}

/** A button that is described for screen readers, with a label that may show under its icon. */
interface AccessibleToolbarItemViewModel : ToolbarItemViewModel {
    val speechDescription: LiveData<Int>
    val accessibilityText: AccessibilityText
    fun showsText(): Boolean
}

/** The toolbar's own description and the pattern (one %s) that turns a label into the button's. */
class AccessibilityText(val description: String?, private val pattern: String) {
    fun decorate(text: String): String = String.format(pattern, text)
}

/** The toolbar: its buttons in order, whether it is expanded, and the main item's toggle. */
interface ToolbarViewModel {
    val items: List<ToolbarItemViewModel>
    val expanded: LiveData<Boolean>
    fun toggleExpanded()
}
