package app.core

import android.os.FileObserver
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FileDownloadController's DirectoryWatcher listener: an entry that appears or is written in the
 * shown folder is added to (or moved to the top of) the list, one that goes away is removed.
 */
class FolderChangeListener(private val controller: FileDownloadController) : DirectoryWatcher.Listener {
    override fun onChanged(event: Int, path: String?) {
        if (path == null) return
        val folder = controller.currentFileState.value as File
        val file = File(folder, path)
        val removed = event and (FileObserver.DELETE or FileObserver.MOVED_FROM) != 0
        val task = if (removed) {
            SuspendTask(controller, path, null, 3)
        } else {
            val type = if (file.isDirectory) FileType.DIRECTORY else FileType.FILE
            SuspendTask(controller, FileInfo(file.name, file.path, file.length(), file.lastModified(), type), null, 4)
        }
        @Suppress("UNCHECKED_CAST")
        val update = task as suspend (CoroutineScope) -> Any?
        controller.viewModelScope.launch(Dispatchers.Main) { update(this) }
    }
}
