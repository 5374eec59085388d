package core

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData

// Written from the callers in pilottoolbarlib/ui (MarkingToolbarView, SessionToolbarView
// and their item views): the item contract and view models of those older View toolbars, with only
// the members they use.

/** One item of a toolbar: its root view and icon, told when it is shown and hidden. */
interface ToolbarItem {
    val view: View
    val imageView: ImageView
    fun onItemShown()
    fun onItemHidden()
}

/** A button of a toolbar: its icon and its click. */
interface ToolbarItemViewModel {
    fun icon(): LiveData<Int>
    fun onClick()
}

/** A marking tool: selected or not, its selection tint, and a badge. */
interface MarkingItemViewModel : ToolbarItemViewModel {
    fun selected(): LiveData<Boolean>
    fun tint(): LiveData<Int>
    fun isBadgeVisible(): Boolean
}

/** A session button: its title, background, badge and the description screen readers get. */
interface SessionItemViewModel : ToolbarItemViewModel {
    fun titleRes(): LiveData<Int>
    fun backgroundRes(): LiveData<Int>
    fun isBadgeVisible(): Boolean
    fun accessibilityText(): AccessibilityText?
}

/** The toolbar's own description and the pattern (one %s) that turns a title into the button's. */
class AccessibilityText(private val description: String?, private val pattern: String) {
    fun description(): String? = description
    fun format(text: String): String = String.format(pattern, text)
}

/** A toolbar: its buttons in order and whether they show. */
interface ToolbarViewModel {
    fun items(): List<ToolbarItemViewModel>
    fun expanded(): LiveData<Boolean>
}
