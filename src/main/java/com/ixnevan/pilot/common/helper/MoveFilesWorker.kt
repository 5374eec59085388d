/*
 * Hands the files in the app's delivery root directory to a saver targeting the public Downloads
 * location, as WorkManager background work. doWork runs on the IO dispatcher and checks the
 * directory, its contents and, when required, write-storage permission. It then calls moveFiles,
 * whose job outcome becomes the Result.
 */
package com.ixnevan.pilot.common.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Logger as AppLog
import core.SharedFilesSaver as FileMover
import app.core.PermissionHelper
import shared.DeliverFileHelper
import core.StorageLocation as PublicDirectory
import java.io.File

class MoveFilesWorker(
	appContext: Context,
	workParams: WorkerParameters
) : CoroutineWorker(appContext, workParams) {

	private val storageHelper = PermissionHelper()

	override suspend fun doWork() = withContext(Dispatchers.IO) {
		val filesDir = DeliverFileHelper.INSTANCE.getRootDirectory(applicationContext)
		if (filesDir != null) {
			val filesList = filesDir.list()
			// A null or empty listing means nothing to move, which counts as success.
			if (filesList == null || filesList.isEmpty()) {
				Result.success()
			} else {
				// When storage permission is not required, files are moved unconditionally; when
				// it is required but missing, the work returns failure, which WorkManager does not
				// retry.
				if (storageHelper.isStoragePermissionNeeded()) {
					val permissionGranted = storageHelper.hasWriteStoragePermission(applicationContext)
					if (permissionGranted) {
						moveFiles(this, filesDir)
					} else {
						Result.failure()
					}
				} else {
					moveFiles(this, filesDir)
				}
			}
		} else {
			// A null root directory fails the work.
			Result.failure()
		}
	}

	private suspend fun moveFiles(scope: CoroutineScope, filesDir: File): Result {
		AppLog.log(TAG, "start moving files")
		// The save runs as a child of doWork's withContext scope and is joined; isCancelled is
		// true if the job was cancelled or failed with an exception, and that maps to failure.
		val job = scope.launch {
			FileMover().saveFiles(
				applicationContext,
				filesDir,
				PublicDirectory.DOWNLOADS,
				"Shared Pilot Files"
			)
		}
		job.join()
		val workerResult = if (job.isCancelled) {
			Result.failure()
		} else {
			Result.success()
		}
		AppLog.log(TAG, "moving files finished with: $workerResult")

		return workerResult
	}

	companion object {
		private const val TAG = "MoveFilesWorker"
	}
}
