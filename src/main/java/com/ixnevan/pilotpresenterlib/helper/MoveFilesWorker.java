/*
 * WorkManager job that builds the move-files task from this worker and runs it on the coroutine IO
 * dispatcher. The worker stays suspended until that task completes, then returns the task's
 * result.
 */
package com.ixnevan.pilotpresenterlib.helper;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.PermissionHelper;

import kotlin.coroutines.Continuation;

public final class MoveFilesWorker extends CoroutineWorker
{
  /**
   * Hands the context and parameters unchanged to CoroutineWorker, which needs both to run.
   */
  public MoveFilesWorker(final Context context, final WorkerParameters workerParameters)
  {
    super(context, workerParameters);
  }

  public final PermissionHelper concurrencyGate = new PermissionHelper();

  @Override
  public final Object doWork(Continuation<? super Result> continuation)
  {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // runs the move task on the IO dispatcher
    return BuildersKt.withContext(Dispatchers.getIO(), MoveFilesTaskKt.moveFilesTask(this), continuation);
  }
}
