package com.ixnevan.pilotpresenterlib.helper

import android.os.Build
import androidx.work.ListenableWorker
import app.core.FileMigrator
import app.core.PermissionHelper
import app.core.Platform
import core.StorageConfig
import core.StorageConfigException
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import shared.DeliverFileHelper

/**
 * MoveFilesWorker's work: moves the files of the session storage folder (external files dir plus
 * StorageConfig.folderName) to Downloads, then empties the folder. No storage or (below API 29) no
 * write permission fails; a missing or empty folder succeeds with nothing to move.
 */
fun moveFilesTask(worker: MoveFilesWorker): suspend CoroutineScope.() -> ListenableWorker.Result = {
    val context = worker.applicationContext
    val folder = DeliverFileHelper.INSTANCE.getRootDirectory(context)
    if (folder == null) {
        ListenableWorker.Result.failure()
    } else if (folder.list().isNullOrEmpty()) {
        ListenableWorker.Result.success()
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionHelper.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
        ListenableWorker.Result.failure()
    } else {
        Platform.logInfo("MoveFilesWorker", "start moving files")
        val move = async { runCatching { moveFiles(worker, folder) } }
        val result = if (move.await().isFailure) ListenableWorker.Result.failure() else ListenableWorker.Result.success()
        Platform.logInfo("MoveFilesWorker", "moving files finished with: $result")
        result
    }
}

/** Moves folder's files to Downloads/StorageConfig.folderName, then deletes what is left in it. */
private fun moveFiles(worker: MoveFilesWorker, folder: File) {
    val context = worker.applicationContext
    if (StorageConfig.folderName.isEmpty()) throw StorageConfigException("Storage folder name was not set.")
    if (!folder.list().isNullOrEmpty()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileMigrator.moveScoped(context, folder, StorageConfig.folderName, folder)
        } else {
            FileMigrator.moveLegacy(context, folder, StorageConfig.folderName, folder)
        }
    }
    folder.listFiles()?.forEach { it.deleteRecursively() }
}
