package o

import android.view.View
import android.widget.ImageView

/**
 * Written from its implementers, pilot/toolbar's ToolbarItemView and materialtoolbar's
 * ToolbarItemViewFab: one item of the older View toolbar, its root view and icon, shown and hidden
 * as the toolbar expands.
 */
interface ToolbarItem {
    val view: View
    val imageView: ImageView
    fun expand()
    fun collapse()
}
