/*
 * Background WorkManager job that hands the contents of the root directory from DeliverFileHelper
 * to SharedFilesSaver, to be saved into a named folder in shared Downloads storage. doWork finds
 * the directory and returns early when there is nothing to save or write permission is missing.
 * Otherwise it calls moveFiles, whose outcome becomes the worker result.
 */
package com.ixnevan.pilotcommonlib.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.DeliverFileHelper
import o.Logger
import app.core.PermissionHelper
import core.SharedFilesSaver
import core.StorageLocation

class MoveFilesWorker(
    appContext: Context,
    workParams: WorkerParameters
) : CoroutineWorker(appContext, workParams) {

    private val permissionHelper = PermissionHelper()

    /**
     * Runs on the IO dispatcher because listing the directory and saving files block. A null root
     * directory gives failure. An empty or unlistable directory, where list() returns null, gives
     * success without touching storage.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        DeliverFileHelper.INSTANCE.getRootDirectory(applicationContext)?.let { dirToMove ->
            if (dirToMove.list().isNullOrEmpty()) {
                return@withContext Result.success()
            }
            // Permission is checked only when the helper says it is needed; a missing permission
            // then returns failure, so WorkManager does not retry.
            if (permissionHelper.isStoragePermissionNeeded() &&
                !permissionHelper.hasWriteStoragePermission(applicationContext)
            ) {
                return@withContext Result.failure()
            }
            return@withContext moveFiles(dirToMove)
        } ?: return@withContext Result.failure()
    }

    /**
     * This is an extension on the withContext scope, so the save job runs as a child of it and
     * join waits for it. A job that ended cancelled maps to failure and anything else to success.
     */
    private suspend fun CoroutineScope.moveFiles(dir: File): Result {
        Logger.log(LOG_TAG, "start moving files")
        val job = launch {
            SharedFilesSaver().saveFiles(
                applicationContext,
                dir,
                StorageLocation.DOWNLOADS,
                SHARED_FILES_FOLDER_NAME
            )
        }
        job.join()
        val result = if (job.isCancelled) Result.failure() else Result.success()
        Logger.log(LOG_TAG, "moving files finished with: $result")
        return result
    }

    private companion object {
        private const val LOG_TAG = "MoveFilesWorker"
        private const val SHARED_FILES_FOLDER_NAME = "Shared Pilot Files"
    }
}
