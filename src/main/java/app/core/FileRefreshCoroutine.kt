package app.core

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the folder that FileDownloadController shows and rebuilds its list from it on the main
 * thread (kind 1: the folder was opened; kind 0: a download finished).
 */
class FileRefreshCoroutine(
    private val controller: FileDownloadController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = controller.currentFileState.value as File
        val entries = withContext(Dispatchers.IO) {
            val list = ArrayList<FileInfo>()
            for (file in folder.listFiles().orEmpty().sortedByDescending { it.lastModified() }) {
                val type = if (file.isDirectory) FileType.DIRECTORY else FileType.FILE
                list.add(FileInfo(file.name, file.path, file.length(), file.lastModified(), type))
            }
            list
        }
        @Suppress("UNCHECKED_CAST")
        val rebuild = SuspendTask(controller, entries, null, 5) as suspend (CoroutineScope) -> Any?
        withContext(Dispatchers.Main) { rebuild(this) }
    }
}
