package shared

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData

// Written from the callers in pilot/toolbar/ui (MarkingToolbarView, SessionToolbarView
// and their item views): the item contract and view models of those older View toolbars, with only
// the members they use.

/** One item of a toolbar: its root view and icon, told when the toolbar expands and collapses. */
interface ToolbarItemView {
    val view: View
    val imageView: ImageView
    fun onToolbarExpanded()
    fun onToolbarCollapsed()
}

/** A button of a toolbar: its icon and its click. */
interface ToolbarItemViewModel {
    val icon: LiveData<Int>
    fun onClick()
}

/** A marking tool: selected or not, with a label that may show under its icon. */
interface MarkingToolbarItemViewModel : ToolbarItemViewModel {
    val selected: LiveData<Boolean>
    val hasTextDescription: Boolean
}

/** A session button: its label, background and the description screen readers get. */
interface SessionToolbarItemViewModel : ToolbarItemViewModel {
    val hasTextDescription: Boolean
    val textDescription: LiveData<Int?>
    val backgroundResource: LiveData<Int?>
    val accessibilityDescription: AccessibilityDescription?
}

/** The toolbar's own description and the pattern (one %s) that turns a label into the button's. */
class AccessibilityDescription(val description: String?, private val pattern: String) {
    fun description(text: String): String = String.format(pattern, text)
}

/** A toolbar: its buttons in order and whether they show. */
interface ToolbarViewModel {
    val items: List<ToolbarItemViewModel>
    val expanded: LiveData<Boolean>
}
