@file:JvmName("FileBrowserCalls")

package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.ixnevan.pilot.R

// The file browser's parts (FileBrowserViews: the session window's Files tab): its text colours and its list
// content.

/** The file browser's text colours (Color's packed long), from material3's colour scheme. */
class FileColors(@JvmField val primaryText: Long, @JvmField val secondaryText: Long, @JvmField val titleText: Long)

@Composable
fun colors(): FileColors = MaterialTheme.colorScheme.let {
    FileColors(it.onSurface.value.toLong(), it.onSurfaceVariant.value.toLong(), it.onSurface.value.toLong())
}

/** The file list's lazy content (kind 1): a row per FileListItem, a file without a thumbnail shown by its icon. */
class FileListContent(private val files: List<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        scope.items(files) { item ->
            item as FileListItem
            FileBrowserViews.showFileItem(
                item.name, item.participantName, item.id, item.onClick, item.thumbnail, R.drawable.tv_ic_file,
                item.category, Modifier, currentComposer, 0,
            )
        }
    }
}
