/*
 * Checks two ways of packing the app's log pages into a zip in the export folder under external
 * files. The first test calls CameraUtils.createAndPublishLogFilesZip twice with one name, then
 * checks the returned content URI and the archive's entries. The second runs the logging library's
 * PublishLogFilesZipWorker through WorkManager, polls until it finishes, and checks that files.zip
 * begins with TVLog.html.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import androidx.startup.InitializationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.ixnevan.teamviewerlib.logging.PublishLogFilesZipWorker;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogFilesZipTest {

    /**
     * Writes the text as UTF-8 and replaces any earlier content. try-with-resources closes the
     * stream even when the write throws.
     */
    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void zipsOnlyTheLogPagesAndReplacesAnEarlierArchive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        // The current page is the app's log, which the core keeps; an older page beside it.
        write(new File(files, "TVLog1.html"), "older");
        // Not a log page, so the archive must leave it out.
        write(new File(files, "settings.txt"), "not a log");

        // Built twice under the same name. The archive read afterwards must still hold only the
        // two log pages.
        Uri first = CameraUtils.createAndPublishLogFilesZip(context, "crashlog.zip");
        Uri uri = CameraUtils.createAndPublishLogFilesZip(context, "crashlog.zip");
        assertNotNull(first);
        assertEquals("com.ixnevan.pilot.export", uri.getAuthority());

        List<String> names = new ArrayList<>();
        File external = context.getExternalFilesDirs(null)[0];
        // getExternalFilesDirs can hold null for an unavailable volume, so the internal files
        // directory is the fallback here.
        File archive = new File(new File(external != null ? external : files, "export"), "crashlog.zip");
        assertEquals("/external_files/export/crashlog.zip", uri.getPath());
        try (InputStream in = new FileInputStream(archive);
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                names.add(e.getName());
            }
        }
        // Sorted so the check does not depend on the order entries were written.
        Collections.sort(names);
        assertEquals(List.of("TVLog.html", "TVLog1.html"), names);
    }

    /** The logging library's worker, run by WorkManager as the manifest sets it up, zips the logs to files.zip. */
    @Test
    public void publishWorkerZipsTheLogs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As Android does at the process's start: the process is named after the package, the start-up provider sets up WorkManager.
        ShadowApplication.setProcessName(context.getPackageName());
        context.getApplicationInfo().processName = context.getPackageName();
        // Running the start-up provider sets WorkManager up. Without that, WorkManager.getInstance
        // would fail for lack of initialisation.
        Robolectric.setupContentProvider(InitializationProvider.class);
        WorkManager workManager = WorkManager.getInstance(context);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(PublishLogFilesZipWorker.class);
        workManager.enqueue(request);
        // get blocks until the first WorkInfo is available.
        WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
        // Polls up to 200 times, sleeping 50 ms and advancing the main looper 100 ms each round.
        // It stops once the state is finished, whether succeeded, failed or cancelled.
        for (int i = 0; i < 200 && !info.getState().isFinished(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            info = workManager.getWorkInfoById(request.getId()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        File external = context.getExternalFilesDirs(null)[0];
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(new File(external, "export"), "files.zip")))) {
            // Only the first entry is checked.
            assertEquals("TVLog.html", zip.getNextEntry().getName());
        }
    }
}
