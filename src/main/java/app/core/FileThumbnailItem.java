/*
 * A file entry that can show a small preview and open the file in another app. getThumbnail
 * guesses the type from the item's name and builds a 32 by 32 image or video thumbnail with the
 * API the running Android version offers. It caches the result in thumbnail. open checks that the
 * file exists, then asks the system to view it through a FileProvider content URI with read access
 * granted.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.util.Size;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ixnevan.pilotpresenterlib.activity.SessionActivityCompose;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

public final class FileThumbnailItem extends ClosableResource {

    public final io.sentry.z6 host;

    public final String filePath;

    public Bitmap thumbnail;

    public FileThumbnailItem(String str, String str2, long j, io.sentry.z6 host) {
        super(str, j);
        this.filePath = str2;
        this.host = host;
    }

    @Override
    public final Bitmap getThumbnail() {
        Bitmap bitmapExtractThumbnail;
        // Only a non-null bitmap is kept, so a name with no guessed type or a failed decode is
        // tried again on every call.
        if (this.thumbnail == null) {
            String mimeType = URLConnection.guessContentTypeFromName(this.name);
            Bitmap bitmap = null;
            if (mimeType == null) {
                return null;
            }
            // The prefix test is case-sensitive, so a type starting "Image/" gets no thumbnail.
            boolean isImage = StringsKt.startsWith(mimeType, "image/", false);
            String path = this.filePath;
            if (isImage) {
                // From API level Q the File and Size overloads are used, while older versions
                // decode the whole file and then scale it down.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        bitmap = ThumbnailUtils.createImageThumbnail(new File(path), new Size(32, 32), null);
                    } catch (IOException unused) {
                        // no thumbnail when the file cannot be read
                    }
                    bitmapExtractThumbnail = bitmap;
                } else {
                    bitmapExtractThumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), 32, 32);
                }
            } else if (StringsKt.startsWith(mimeType, "video/", false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        bitmap = ThumbnailUtils.createVideoThumbnail(new File(path), new Size(32, 32), null);
                    } catch (IOException unused2) {
                        // no thumbnail when the file cannot be read
                    }
                    bitmapExtractThumbnail = bitmap;
                } else {
                    bitmapExtractThumbnail = ThumbnailUtils.createVideoThumbnail(path, 3);
                }
            } else {
                bitmapExtractThumbnail = null;
            }
            this.thumbnail = bitmapExtractThumbnail;
        }
        return this.thumbnail;
    }

    @Override
    public final void open() {
        File file = new File(this.filePath);
        if (!file.exists()) {
            Platform.EMPTY.logVerbose("FileItemViewModel", "Cannot find path to open file: " + file.getAbsolutePath());
            return;
        }
        // Without a listener there is no context to start an activity from, and the call does
        // nothing further.
        SlotHolder weakReferences = ((FileDownloadController) this.host.S).listener;
        if (weakReferences != null) {
            Context context = (SessionActivityCompose) weakReferences.slot;
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // The authority is the app's package name plus ".fileprovider", and FileProvider only
            // resolves it if a provider is declared with that authority.
            String str = (applicationInfo != null ? applicationInfo.packageName : null) + ".fileprovider";
            if (context.getPackageManager() != null) {
                MimeTypeMap mimeTypeMapSingleton = MimeTypeMap.getSingleton();
                String mimeTypeFromExtension = mimeTypeMapSingleton.getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(file));
                Uri uri = FileProvider.getUriForFile(context, str, file);
                // The read-permission flag lets the receiving app open the content URI for this
                // one intent.
                Intent intentAddFlags = new Intent("android.intent.action.VIEW").setDataAndType(uri, mimeTypeFromExtension).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(intentAddFlags);
                } catch (ActivityNotFoundException unused) {
                    Platform.logError("DeliverFileHelper", "No app found to open file.");
                }
            }
        }
    }
}
