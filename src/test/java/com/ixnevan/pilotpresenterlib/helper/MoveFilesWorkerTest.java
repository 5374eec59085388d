package com.ixnevan.pilotpresenterlib.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import core.StorageConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** After a session: the worker moves the session's files to Downloads and empties the folder. */
@RunWith(RobolectricTestRunner.class)
public class MoveFilesWorkerTest {
    @Test
    public void movesSessionFilesToDownloads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState("mounted");
        StorageConfig.folderName = "Session files";
        File folder = new File(context.getExternalFilesDir(null), "Session files");
        folder.mkdirs();
        Files.write(new File(folder, "shot.png").toPath(), new byte[] {1, 2, 3});

        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).setDefaultProcessName(android.app.Application.getProcessName()).build());
        WorkManager workManager = WorkManager.getInstance(context);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MoveFilesWorker.class);
        workManager.enqueue(request);
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        for (int i = 0; i < 100 && !info.getState().isFinished(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            info = workManager.getWorkInfoById(request.getId()).get();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(0, folder.list().length);
        ShadowContentResolver.InsertStatement insert = shadowOf(context.getContentResolver()).getInsertStatements().get(0);
        assertEquals("shot.png", insert.getContentValues().getAsString("_display_name"));
        assertEquals("Download/Session files", insert.getContentValues().getAsString("relative_path"));
    }
}
