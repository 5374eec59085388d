package com.ixnevan.teamviewerlib.logging

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.SuspendActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublishLogFilesZipWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    /**
     * Zips the log files to files.zip in the export folder (SuspendActionRunner kind 8), on the IO
     * dispatcher, and always reports success; no failure or retry result is ever returned.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, SuspendActionRunner(this, null, 8) as suspend CoroutineScope.() -> Result)
}
