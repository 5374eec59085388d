package o

import androidx.lifecycle.LiveData

// Written from the callers in pilot/toolbar/ui (ToolbarView, ToolbarItemView) and
// materialtoolbar's ToolbarItemViewFab: the view models of that older View toolbar, with only the
// members they use.

/** A button of the toolbar: its icon, its click, and whether it shows when the toolbar expands. */
interface ToolbarItemViewModel {
    fun isVisible(): Boolean
    val icon: LiveData<Int>
    fun onClick()
}

/** A button that is described for screen readers, with a label that may show under its icon. */
interface ToolbarButtonViewModel : ToolbarItemViewModel {
    val showDescription: Boolean
    val speechDescription: LiveData<Int>
    val contentDescriptionFormatter: ContentDescriptionFormatter
}

/** The toolbar's own description (format()) and the pattern (one %s) that turns a label into the button's. */
class ContentDescriptionFormatter(private val description: String?, private val pattern: String) {
    fun format(): String? = description
    fun format(text: String): String = String.format(pattern, text)
}

/** The toolbar: its buttons in order, whether it is expanded, and the main item's toggle. */
interface AbstractToolbarViewModel {
    val items: List<ToolbarItemViewModel>
    val expanded: LiveData<Boolean>
    fun toggleExpanded()
}
