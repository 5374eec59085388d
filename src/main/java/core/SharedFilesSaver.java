package core;

import android.content.Context;
import android.os.Build;

import java.io.File;

import app.core.FileMigrator;
import kotlin.io.FilesKt;

/**
 * Moves a folder's files to public storage under folderName, as the main version's MoveFilesTask
 * does: copied through FileMigrator (the media store from API 29), then the folder is emptied.
 */
public final class SharedFilesSaver {
    public void saveFiles(Context context, File dir, StorageLocation location, String folderName) {
        // DOWNLOADS is the only location there is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileMigrator.moveScoped(context, dir, folderName, dir);
        } else {
            FileMigrator.moveLegacy(context, dir, folderName, dir);
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
