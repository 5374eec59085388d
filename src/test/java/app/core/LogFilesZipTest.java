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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogFilesZipTest {

    private static void write(File file, String text) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void zipsOnlyTheLogPagesAndReplacesAnEarlierArchive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File files = context.getFilesDir();
        write(new File(files, "AppLog.html"), "current");
        write(new File(files, "AppLog1.html"), "older");
        write(new File(files, "settings.txt"), "not a log");

        Uri first = CameraUtils.createAndPublishLogFilesZip(context, "crashlog.zip");
        Uri uri = CameraUtils.createAndPublishLogFilesZip(context, "crashlog.zip");
        assertNotNull(first);
        assertEquals("com.ixnevan.pilot.export", uri.getAuthority());

        List<String> names = new ArrayList<>();
        File external = context.getExternalFilesDirs(null)[0];
        File archive = new File(new File(external != null ? external : files, "export"), "crashlog.zip");
        assertEquals("/external_files/export/crashlog.zip", uri.getPath());
        try (InputStream in = new FileInputStream(archive);
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                names.add(e.getName());
            }
        }
        Collections.sort(names);
        assertEquals(List.of("AppLog.html", "AppLog1.html"), names);
    }
}
