package shared;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import common.Logger;
import core.StorageConfig;
import core.StorageConfigException;

/**
 * The folder of a session's received files and opening one of them, as the main version's
 * session window and file items do it.
 */
public final class DeliverFileHelper {
    public static final DeliverFileHelper INSTANCE = new DeliverFileHelper();

    private DeliverFileHelper() {
    }

    /** The received-files folder under the app's external files; null unless storage is mounted. */
    public File getRootDirectory(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        if (StorageConfig.folderName.isEmpty()) {
            throw new StorageConfigException("Storage folder name was not set.");
        }
        return new File(context.getExternalFilesDir(null), StorageConfig.folderName);
    }

    /** Opens the file in an app that views its type, through the app's FileProvider. */
    public void openFile(File file, String authority, Context context, PackageManager packageManager) {
        if (packageManager == null) {
            return;
        }
        String extension = kotlin.io.FilesKt.getExtension(file);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error("DeliverFileHelper", "No app found to open file.");
        }
    }
}
