/*
 * Two entry points copy the top-level entries of dir into the public Downloads/folderName.
 * moveScoped writes each regular file through MediaStore as a new download row and streams its
 * bytes into it. moveLegacy copies onto external storage with Kotlin's copyRecursively, so
 * sub-folders come along too. A failure on one entry is logged under TAG, and the loop goes on
 * with the next.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

/**
 * Copies a session's files from the app's own storage folder into the public Downloads folder,
 * under a sub-folder named folderName. Files that fail to copy are logged and skipped.
 */
public final class FileMigrator {
    private static final String TAG = "MoveFilesWorker";

    /** From API 29: each file of dir becomes a MediaStore download in Download/folderName. */
    public static void moveScoped(Context context, File source, String folderName, File dir) {
        // listFiles gives null when dir is not a readable directory; then nothing is copied and
        // nothing is logged.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        for (File file : files) {
            // Sub-folders are skipped here, unlike moveLegacy, which copies them.
            if (!file.isFile()) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + folderName);
            // A null uri means the provider made no row; the file is logged and skipped.
            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                Platform.logError(TAG, "could not create a download for " + file.getName());
                continue;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream is turned into an IOException so it reaches the same catch and
                // cleanup as a failed copy.
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                ByteStreamsKt.copyTo(in, out, 8192);
            } catch (IOException e) {
                Platform.logError(TAG, "could not move " + file.getName() + ": " + e);
                // Deleting the inserted row keeps an empty or partly written download from staying
                // in Downloads.
                resolver.delete(uri, null, null);
            }
        }
    }

    /** Below API 29: each file of dir is copied into the public Downloads/folderName. */
    public static void moveLegacy(Context context, File source, String folderName, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
        target.mkdirs();
        for (File file : files) {
            try {
                // Overwrite is true, so a same-named entry already in target is replaced; the
                // error handler logs each failing file and answers SKIP to go on with the rest.
                boolean copied = FilesKt.copyRecursively(file, new File(target, file.getName()), true, (f, e) -> {
                    Platform.logError(TAG, "could not move " + f.getName() + ": " + e);
                    return kotlin.io.OnErrorAction.SKIP;
                });
                if (!copied) {
                    Platform.logError(TAG, "could not move " + file.getName());
                }
            } catch (RuntimeException e) {
                Platform.logError(TAG, "could not move " + file.getName() + ": " + e);
            }
        }
    }
}
